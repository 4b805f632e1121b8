package com.calbedor.mediacloud.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.widget.webview.MFWebViewFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MineFragmentCopyRightBinding;

public class MineCopyRightFragment extends BaseFragment {
    private MineFragmentCopyRightBinding binding;
    private MFWebViewFragment mFragment;
    /**
     * Read once when the class loads, so BaseApplication.appConfig and its text section must be
     * set before this fragment is first used.
     */
    private static final String URL_COPY_RIGHT = BaseApplication.appConfig.getText().getCopy_right();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.mine_fragment_copy_right,
                container,
                false);

        // The binding is kept for onViewCreated, which fills in the header and the content.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvCenter.setText("版权声明");
        binding.rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().finish();
        });

        // After recreation the child manager restores the earlier web fragment, which is found
        // here and reused as is.
        mFragment = (MFWebViewFragment) getChildFragmentManager().findFragmentById(R.id.fl_content);
        if (mFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putString("FragmentUrl", URL_COPY_RIGHT);

            mFragment = MFWebViewFragment.getInstance(bundle);

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Using the child fragment manager ties the web view to this fragment's lifecycle. A new
            // instance is added only when none is already present in the container.
            transaction.add(R.id.fl_content, mFragment);
            // commit is asynchronous, so the web fragment is attached after this method returns.
            transaction.commit();
        }
    }
}
