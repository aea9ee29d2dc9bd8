package stack;

import com.yf.xw.ui.fragments.StackHoldFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The open pages (StackHoldFragment), one of them current. A page pushed becomes current; when
 * the current page is removed the last one left becomes current.
 */
public class StackFragmentHolder {

    private static final StackFragmentHolder INSTANCE = new StackFragmentHolder();

    private final List<StackHoldFragment> fragments = new ArrayList<>();

    private StackHoldFragment current;

    public static StackFragmentHolder getInstance() {
        return INSTANCE;
    }

    public void push(StackHoldFragment fragment) {
        fragments.add(fragment);
        current = fragment;
    }

    public void clear() {
        fragments.clear();
        current = null;
    }

    public int size() {
        return fragments.size();
    }

    public List<StackHoldFragment> getFragments() {
        return fragments;
    }

    public StackHoldFragment getCurrent() {
        return current;
    }

    public StackHoldFragment getCurrentFragment() {
        return current;
    }

    /** Makes the page at position current. */
    public void popTo(int position) {
        if (position >= 0 && position < fragments.size()) {
            current = fragments.get(position);
        }
    }

    public void removeAt(int position) {
        if (position >= 0 && position < fragments.size()) {
            StackHoldFragment removed = fragments.remove(position);
            if (removed == current) {
                current = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
            }
        }
    }
}
