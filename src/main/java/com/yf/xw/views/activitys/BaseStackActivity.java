/*
 * Keeps a stack of fragments inside one container view, with only the top entry visible and each
 * entry carrying a title and subtitle for the host screen. Pushing hides every stacked fragment in
 * one transaction and then adds the new one in a second transaction. Popping removes the top
 * fragment and shows the one beneath, but never takes off the last entry. The stack and fragment
 * manager are created lazily on first use, and every transaction is committed allowing state loss.
 */
package com.yf.xw.views.activitys;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Iterator;
import java.util.Stack;

public abstract class BaseStackActivity extends BaseActivity{
    private Stack<FragmentEntry> fragmentStack;
    private FragmentManager fragmentManager;
    /**
     * Subclasses return the view id that pushed fragments are added into.
     */
    public abstract int getContainerId();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Creates the stack and manager lazily, so pushFragment can rely on both being set after this
     * call.
     */
    private void hideAllFragments(){
        if(fragmentStack==null){
            fragmentStack = new Stack<>();
        }
        if(fragmentManager==null){
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        Iterator<FragmentEntry> iterator = fragmentStack.iterator();
        while (iterator.hasNext()){
            FragmentEntry entry = iterator.next();
            if(entry!=null){
                transaction.hide(entry.fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
    public void pushFragment(Fragment fragment, String title, String subtitle){
        hideAllFragments();
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        // The tag is the stack size before the add followed by "1": with two entries already
        // stacked, the new fragment is tagged "fragment 21".
        transaction.add(getContainerId(),fragment,"fragment "+fragmentStack.size()+"1");
        fragmentStack.add(new FragmentEntry(fragment,title,subtitle));
        transaction.commitAllowingStateLoss();
    }

    public Fragment getCurrentFragment(){
        if(fragmentStack==null){
            fragmentStack = new Stack<>();
        }
        Fragment result = null;
        if(fragmentStack.size()>=1){
            result = fragmentStack.get(fragmentStack.size()-1).fragment;
        }
        return result;
    }

    public FragmentEntry getCurrentEntry(){
        if(fragmentStack==null){
            fragmentStack = new Stack<>();
        }
        FragmentEntry result = null;
        if(fragmentStack.size()>=1){
            result = fragmentStack.get(fragmentStack.size()-1);
        }
        return result;
    }

    public boolean popFragment(){
        // With zero or one entry nothing is popped and false is returned, so the root fragment
        // stays. When more than one entry exists, pushFragment has already set fragmentManager.
        int size = fragmentStack==null ? 0 : fragmentStack.size();
        if(size<=1){
            return false;
        }
        Fragment currentFragment = fragmentStack.get(size-1).fragment;
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        transaction.remove(currentFragment);
        fragmentStack.pop();
        size = fragmentStack.size();
        // At least one entry remains after the pop, so the new top can be shown in the same
        // transaction as the removal.
        transaction.show(fragmentStack.get(size-1).fragment);
        transaction.commitAllowingStateLoss();
        return true;
    }

    /**
     * Pairs a stacked fragment with the title and subtitle the host shows while that fragment is
     * on top.
     */
    public class FragmentEntry{
        public Fragment fragment;
        public String title;
        public String subtitle;
        public FragmentEntry(Fragment fragment, String title, String subtitle){
            this.fragment = fragment;
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
