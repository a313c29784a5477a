/*
 * Base for page fragments: onCreateView inflates the subclass's getLayoutId layout, binds its
 * ButterKnife fields, then runs the initView and initData hooks, and onDestroyView releases the
 * bindings.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

//衣柜页面的Fragment基类
public abstract class BaseFragment extends Fragment {
    public String TAG = getClass().getSimpleName();
    public View rootView;
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Views are bound before initView, and initView runs before initData.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they do not outlive the view; unbinder is only set once
        // onCreateView has run.
        unbinder.unbind();
    }

    //获取页面布局
    public abstract int getLayoutId();

    public void initView() {

    }

    public void initData() {

    }
}
