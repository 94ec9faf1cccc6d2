/*
 * Keeps a per-user search history for a search screen and shows it as a four-column grid. onCreate
 * resolves the history file from the logged-in user and wires the input field and the grid.
 * onResume reloads the list from that file into the shared history field and the adapter.
 * Submitting a search through the keyboard's search action trims the text, appends it to history
 * if new, and rewrites the file. The clear action deletes the file and empties the grid.
 */
package com.sensetime.aid.smart.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.login.PhoneLoginData;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.SearchAdapter;
import com.sensetime.aid.smart.databinding.ActivitySearchBinding;
import com.sensetime.aid.smart.viewmodel.SearchViewModel;

import app.ui.status.StatusBarHelper;


import toast.ToastUtils;

import user.UserManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 搜索
 * */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {

    /**
     * Created in initRecyclerView during onCreate, so it exists by the time onResume and
     * clearHistory use it.
     */
    public SearchAdapter adapter;
    /**
     * Stays null when there is no user manager or login data; all reads and writes of history are
     * then skipped.
     */
    public File historyFile;
    /**
     * In-memory copy of the saved keywords, oldest first; replaced wholesale by each onResume
     * read.
     */
    public  ArrayList<String> history = new ArrayList<>();



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        // initData runs first so the title and history file are set before the views are wired.
        initData();
        initSearchView();
        initRecyclerView();

    }

    public final void initData(){
        Intent intent  = getIntent();
      String serviceName =  intent.getStringExtra("service_name");

        binding.title.setText(serviceName);

        UserManager manager = UserManager.getInstance();
        if(manager == null) return;
        PhoneLoginData data = manager.getLoginData();
        if(data == null) return;

         // The user id names the file, so each logged-in user gets a separate history file in the
         // app cache directory.
         String fileName = data.getUser_info().getUser_id();
        historyFile =  new File(getCacheDir(), fileName);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Without a history file the current list and grid are left as they are.
        if(historyFile == null) return;
        history = readHistory(historyFile);
        adapter.replaceItems(history);
    }

    /**
     * Returns a new empty list when the file is missing, unreadable, holds an unknown class, or
     * holds something other than an ArrayList. A missing file surfaces as FileNotFoundException, a
     * subclass of IOException.
     */
    public final ArrayList<String> readHistory(File file) {
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            Object oj = ois.readObject();
            if (oj instanceof ArrayList) {
                // The cast checks only the list type, not that each element is a String.
                return  (ArrayList<String>) oj;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in every outcome, and a failure while closing is only printed.
            try {
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return new ArrayList<>();
    }


    public final void initSearchView(){
        Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_search);
        // setCompoundDrawables uses a drawable's existing bounds, so each icon is sized to its
        // minimum dimensions first.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        final Drawable drawable2 = context.getResources().getDrawable(R.mipmap.icon_delete);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon, in the right-hand slot, is shown only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    binding.searchInput.setCompoundDrawables(drawable1, null, null, null);
                } else {
                    binding.searchInput.setCompoundDrawables(drawable1, null, drawable2, null);
                }
            }
        });

        binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) { //手指按下时
                    // Index 2 is the right-hand drawable; it is null while the field is empty, so
                    // taps then fall through.
                    Drawable drawable = binding.searchInput.getCompoundDrawables()[2]; //获取删除按钮
                    // A tap counts as a delete when its X within the view is within the icon width plus 50 px
                    // of the view's right edge. With width = 1000 and a 48 px icon, any X ≥ 902
                    // clears the text.
                    if (drawable != null && event.getX() >= (binding.searchInput.getWidth() - drawable.getBounds().width() - 50)) { //判断手指点击位置是否在删除图标的范围内
                        binding.searchInput.setText("");
                        // Consuming the down event keeps the field from handling that tap.
                        return true;
                    }
                }
                // Returning false leaves every other touch to the EditText's default handling.
                return false;
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action saves; returning false lets the default editor
                // handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = v.getText().toString();
                    saveKeyword(keyword);
                }
                return false;
            }
        });
    }


    public final void initRecyclerView() {
        adapter = new SearchAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
    }

    // 删除搜索历史
    public final void clearHistory(){
        // Deleting the file and clearing the list together keep the next onResume from reloading
        // old entries.
        if(historyFile != null && historyFile.exists()){
            historyFile.delete();
        }
        history.clear();
        adapter.replaceItems(history);
    }


    /**
     * A blank or all-space keyword only shows a toast. A keyword already present is not added
     * again and keeps its position.
     */
    public final void saveKeyword(String keyword){
        String trim =  keyword.trim();
        if(trim.length() == 0){
            ToastUtils.show("请输入搜索关键字");
            return;
        }
        boolean contain = false;
        for(String item : history){
            if(trim.equals(item)){
                contain = true;
            }
        }
        if(!contain) history.add(trim);
        // Keeps the ten newest entries once a new one is added: with ten saved, adding "cat" makes
        // eleven, and index 0, the oldest, is dropped.
        if(history.size() > 10){
            history.remove(0);
        }

        if(historyFile != null) writeHistory(history, historyFile);

    }
    /**
     * Serializes the whole list, replacing the file's previous contents; IO errors are only
     * printed.
     */
    public final void writeHistory(ArrayList<String> list,File file){
        ObjectOutputStream oo = null;
        try {
            oo = new ObjectOutputStream(new FileOutputStream(file));
            oo.writeObject(list);
            oo.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oo != null) {
                    oo.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int getVariableId() {
        return BR.searchInputviewmodel;
    }

    public void ivBack(View view){
        this.finish();
    }

    public void ivSetting(View view){
        this.finish();

    }

    public EditText getSearchInput() {
        return binding.searchInput;
    }

    // 清除历史
    public void tvClear(View view){
        clearHistory();
    }


}
