package androidx.databinding;

import android.view.View;

import com.sensetime.aid.databinding.ActLoginBindingImpl;
import com.sensetime.aid.databinding.ActLoginPreGetCaptchaBindingImpl;
import com.sensetime.aid.databinding.ActLoginSetPwdBindingImpl;
import com.sensetime.aid.databinding.ActLoginVerifyCaptchatBindingImpl;
import com.sensetime.aid.databinding.ActivityLoginSelectorBindingImpl;
import com.sensetime.aid.databinding.ActivityMainBindingImpl;
import com.sensetime.aid.databinding.ActivitySplashBindingImpl;
import com.sensetime.aid.databinding.DialogAddNewBuiltBindingImpl;
import com.sensetime.aid.databinding.DialogCenterAgreementBindingImpl;
import com.sensetime.aid.databinding.DialogLoginAndRegTipBindingImpl;
import com.sensetime.aid.databinding.DialogWelcomeOneKeyBindingImpl;
import com.sensetime.aid.databinding.FragmentHomePageBindingImpl;
import com.sensetime.aid.yunzhulao.R;

/**
 * What the data binding compiler puts in the app: DataBindingUtil instantiates this class by name.
 * The app module's own mapper (com.sensetime.aid.DataBinderMapperImpl) chains every module's mapper
 * and is still out of the build (see README), so the app module's layouts whose bindings compile are
 * mapped here until it comes in.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new AppModuleLayouts());
        addMapper(new com.sensetime.aid.library.base.DataBinderMapperImpl());
        addMapper(new com.sensetime.aid.org.DataBinderMapperImpl());
        addMapper(new com.sensetime.aid.my.DataBinderMapperImpl());
        addMapper(new com.sensetime.aid.shop.DataBinderMapperImpl());
    }

    static class AppModuleLayouts extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.activity_splash) {
                return new ActivitySplashBindingImpl(component, view);
            } else if (layoutId == R.layout.activity_login_selector) {
                return new ActivityLoginSelectorBindingImpl(component, view);
            } else if (layoutId == R.layout.dialog_login_and_reg_tip) {
                return new DialogLoginAndRegTipBindingImpl(component, view);
            } else if (layoutId == R.layout.dialog_welcome_one_key) {
                return new DialogWelcomeOneKeyBindingImpl(component, view);
            } else if (layoutId == R.layout.act_login) {
                return new ActLoginBindingImpl(component, view);
            } else if (layoutId == R.layout.act_login_pre_get_captcha) {
                return new ActLoginPreGetCaptchaBindingImpl(component, view);
            } else if (layoutId == R.layout.act_login_set_pwd) {
                return new ActLoginSetPwdBindingImpl(component, view);
            } else if (layoutId == R.layout.act_login_verify_captchat) {
                return new ActLoginVerifyCaptchatBindingImpl(component, view);
            } else if (layoutId == R.layout.activity_main) {
                return new ActivityMainBindingImpl(component, view);
            } else if (layoutId == R.layout.fragment_home_page) {
                return new FragmentHomePageBindingImpl(component, view);
            } else if (layoutId == R.layout.dialog_add_new_built) {
                return new DialogAddNewBuiltBindingImpl(component, view);
            } else if (layoutId == R.layout.dialog_center_agreement) {
                return new DialogCenterAgreementBindingImpl(component, view);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }
}
