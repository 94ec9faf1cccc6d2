/*
 * Base activity that sets the subclass's data-binding layout as its content, gets a view model of
 * the subclass's class, binds it under the subclass's variable id, and keeps the activity
 * registered in ActivityRegistry until it is destroyed. onCreate calls getLayoutId,
 * getViewModelClass and getVariableId, so overrides must not depend on state that subclasses set
 * up later. It also serves RxLifecycle's LifecycleProvider from a BehaviorSubject of lifecycle
 * events, and offers a loading dialog and an optional status-bar strip.
 */
package com.sensetime.aid.library;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.sensetime.aid.library.base.R;
import com.sensetime.aid.library.widget.LoadingProgressDialog;
import com.trello.rxlifecycle3.LifecycleProvider;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import utils.ActivityRegistry;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements LifecycleProvider<Lifecycle.Event> {

    public TextView mStatusBarView;
    public Context context;
    public V binding;
    public VM viewModel;
    /**
     * A BehaviorSubject replays its latest event to each new subscriber, which bindToLifecycle
     * needs in order to know the current state and choose the end event.
     */
    public final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    public LoadingProgressDialog loadingDialog;
    @Override
    @NonNull
    public LifecycleTransformer bindUntilEvent(@NonNull Lifecycle.Event event) {
        // The returned transformer ends a stream as soon as lifecycleSubject emits the given
        // event.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }
    @Override
    @NonNull
    public LifecycleTransformer bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, lifecycleMapper);
    }

    public static final Function<Lifecycle.Event, Lifecycle.Event> lifecycleMapper = event -> BaseActivity.getPairedLifecycleEvent(event);
    /**
     * Maps the last seen event to the event that ends a binding. A subscription made after
     * ON_RESUME ends at ON_PAUSE, and one made after ON_PAUSE ends at ON_STOP. After ON_DESTROY
     * there is no later event, so binding throws.
     */
    public static Lifecycle.Event getPairedLifecycleEvent(Lifecycle.Event lastEvent) {
        switch (lastEvent) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            case ON_STOP:
                return Lifecycle.Event.ON_DESTROY;
            case ON_DESTROY:
                throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
        }
    }
    @Override
    @NonNull
    public Observable lifecycle() {
        // hide() keeps callers from casting the result back to the subject and pushing events into
        // it.
        return lifecycleSubject.hide();
    }
    public void dismissLoading(){
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
    public void showLoading() {
        // The dialog is also created in onCreate, so this lazy branch only matters if showLoading
        // is called first; the isShowing check stops a second show.
        if(loadingDialog==null){
            loadingDialog = new LoadingProgressDialog(this);
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }
    public Context getActivityContext() {
        return this;
    }
    /**
     * 沉浸式状态栏设置
     */
    public void setupStatusBar() {
        // Makes the window draw behind a transparent status bar. It then puts a strip as tall as
        // app_status_bar_height at index 0 of the decor view, and pads the content view by the
        // same height so content starts below the strip. Call it only after onCreate has set the
        // content.
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        FrameLayout decorViewGroup = (FrameLayout)getWindow().getDecorView();
        FrameLayout contentLayout =  this.findViewById(android.R.id.content);
        mStatusBarView = new TextView(this);
        mStatusBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.app_status_bar_height)));
        mStatusBarView.setBackground( getResources().getDrawable(R.drawable.totem_action_bar_bg));
        decorViewGroup.addView(mStatusBarView, 0);

        contentLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.app_status_bar_height), 0, 0);

    }
    /**
     * 页面变量Id方法
     */
    public abstract int getVariableId();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The binding is created before the view model because the view model is then set on it as
        // a variable.
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));
        binding.executePendingBindings();
        // The provider is scoped to this activity, so the same view-model instance is returned
        // after a configuration change.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        if (viewModel != null) {
            binding.setVariable(getVariableId(), viewModel);

        }
        // The view model is added as a lifecycle observer of the activity.
        getLifecycle().addObserver(viewModel);
        loadingDialog = new LoadingProgressDialog(this);
        ActivityRegistry.register(this);
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing on destroy keeps the dialog's window from outliving its activity.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
        ActivityRegistry.unregister(this);
    }
    /**
     * 页面布局Id
     */
    public abstract int getLayoutId(Bundle savedInstanceState);
    /**
     * 页面ViewModel类型
     */
    public abstract Class<VM> getViewModelClass();
}
