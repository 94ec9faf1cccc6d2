/*
 * Fragment base that creates a fragment-scoped view model in onCreate, inflates the subclass's
 * data-binding layout in onCreateView, binds the view model to it, and calls initView once the
 * view exists. onDestroy removes and clears the view model, unbinds the binding and closes the
 * loading dialog; onDetach clears the context.
 */
package com.sensetime.aid.library;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sensetime.aid.library.widget.LoadingProgressDialog;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>  extends Fragment   {
    public Context context;
    public V binding;
    public VM viewModel;

    public LoadingProgressDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so each page gets its own instance rather than sharing one with
        // the activity.
        viewModel =new ViewModelProvider(this).get(getViewModelClass());
        getLifecycle().addObserver(viewModel);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        binding.executePendingBindings();
        // onCreate runs before onCreateView, so viewModel is already set when it is bound here.
        bindViewModel();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The observer is removed before viewModel is cleared, because removeObserver needs the
        // instance.
        getLifecycle().removeObserver(viewModel);
        viewModel = null;
        if (binding != null) {
            binding.unbind();
        }
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    public abstract Class<VM> getViewModelClass();

    public abstract int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState );

    public void initView() {
    }

    public void initData() {

    }

    public abstract int getVariableId();

    public void bindViewModel() {
        if (viewModel != null) {
            binding.setVariable(getVariableId(), viewModel);
        }
    }

    public void dismissLoading(){
        // Unlike BaseActivity, this only dismisses a dialog that is showing.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }
    public void showLoading() {
        if(loadingDialog==null){
            // Built from getActivity(), so this should be called only while the fragment is
            // attached.
            loadingDialog = new LoadingProgressDialog(getActivity());
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }
}
