/*
 * Supplies the fragments of a ViewPager, one per title. pageType chooses which fragment family
 * every page belongs to, and the key, param and group setters provide their arguments. Those
 * fields are read when getItem runs, so they must be set before the pager first asks for pages or
 * before a refresh. The page the pager marks as primary is kept in currentFragment for pageType 1
 * to 3, so callers can reach it.
 */
package com.sensetime.aid.smart.adatper;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.smart.fragment.AlarmEventDetailFragment;
import com.sensetime.aid.smart.fragment.AuditFragment;
import com.sensetime.aid.smart.fragment.DeviceFragment;
import com.sensetime.aid.smart.fragment.PersonFragment;
import com.sensetime.aid.smart.fragment.TabFragment;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {
    public List<String> titles;
    public int pageType;
    public String groupId;
    public String eventKey, auditKey;
    public String auditParam;
    public BaseFragment currentFragment;

    public PagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so a changed
        // pageType or key takes effect.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Both the page count and the tab titles come from this one list.
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        if (pageType == 1) {
            // Pages of type 1 get a 1-based number, so page 0 is created with 1.
            return TabFragment.newInstance(new TabFragment(), position + 1);
        } else if (pageType == 2) {
            return AlarmEventDetailFragment.withArguments(new AlarmEventDetailFragment(), eventKey, position);
        }else if(pageType == 3){
            // The first audit page gets 1 as its last argument and every later page gets 3.
            return AuditFragment.withArguments(new AuditFragment(), auditParam, auditKey, position != 0 ? 3 : 1);
        }else if (pageType == 4) {
            // For type 4 the first page lists people and every later page lists devices, both for
            // the same groupId.
            if (position == 0) {
                return PersonFragment.newInstance(new PersonFragment(), groupId);
            } else {
                return DeviceFragment.newInstance(new DeviceFragment(), groupId);
            }
        } else {
            // Any other pageType, including the default 0, yields no fragment.
            return null;
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Each cast matches what getItem builds for the same pageType. Type 4 pages leave
        // currentFragment untouched.
        if(pageType == 1) {
            currentFragment = (TabFragment) object;
        } else if (pageType == 2) {
            currentFragment = (AlarmEventDetailFragment) object;
        }else if(pageType == 3){
            currentFragment = (AuditFragment)object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public BaseFragment getCurrentFragment() {
        // Null until the pager has set a primary page, and it stays null for pageType 4 or unset
        // types.
        return currentFragment;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public void setAuditKey(String auditKey) {
        this.auditKey = auditKey;
    }

    public void setAuditParam(String auditParam) {
        this.auditParam = auditParam;
    }
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
