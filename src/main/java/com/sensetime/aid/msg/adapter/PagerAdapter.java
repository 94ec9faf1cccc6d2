/*
 * Supplies one MsgDetailFragment per title to a ViewPager, keyed by page index. It records the
 * fragment currently on screen so callers can reach it through getCurrentFragment.
 */
package com.sensetime.aid.msg.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.msg.fragment.MsgDetailFragment;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {
  public List<String> titles;
  public BaseFragment currentFragment;

  public PagerAdapter(FragmentManager fm, List<String> titles) {
    super(fm);
    this.titles = titles;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  @Override
  public Fragment getItem(int i) {
    // A fresh fragment is built on each call, and newInstance receives the page index.
    return MsgDetailFragment.newInstance(new MsgDetailFragment(), i);
  }

  @Override
  public int getCount() {
    return titles.size();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Pages are intentionally not destroyed.
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    super.setPrimaryItem(container, position, object);
    // The cast holds because getItem only produces MsgDetailFragment pages.
    currentFragment = (MsgDetailFragment) object;
  }

  public BaseFragment getCurrentFragment() {
    return currentFragment;
  }

  /**
   * To make get new Fragment.
   * @return -2.
   */
  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }
}
