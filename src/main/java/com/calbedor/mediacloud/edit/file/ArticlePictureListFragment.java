/*
 * Shows the material pictures passed in through the fragment arguments in a three-column grid,
 * where each picture can be toggled as chosen or opened in a swipeable full-screen viewer. On
 * every bind, the adapter reads the chosen state from MaterialsSelectActivity.selectFiles. Each
 * toggle is reported through LiveDataBus under the select or remove key, and the adapter never
 * changes that set itself. In single mode, a new pick is refused with a toast when
 * MaterialsSelectActivity.canAdd returns false.
 */
package com.calbedor.mediacloud.edit.file;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.GlideApp;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MaterialFragmentArticlePictureBinding;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.fileopener.FileOpener;

import java.util.ArrayList;
import java.util.List;

public class ArticlePictureListFragment extends DataBindingFragment<BaseViewModel, MaterialFragmentArticlePictureBinding> {
	private ArrayList<MaterialEntity> articlePictures = new ArrayList<>();
	private boolean isSingleModel = false;
	
	@Override
	protected Class<BaseViewModel> getViewModelClass() {
		return BaseViewModel.class;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.material_fragment_article_picture;
	}
	
	@Override
	protected void observeLiveData() {
		// Fragment arguments must be set before this runs. If "articlePictures" is absent, the
		// adapter gets a null list, getItemCount returns zero and the grid stays empty.
		articlePictures = (ArrayList<MaterialEntity>) getArguments().getSerializable("articlePictures");
		isSingleModel = getArguments().getBoolean("isSingleModel", false);
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(new ImageAdapter(articlePictures));
		
	}
	
	private class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
		
		private List<MaterialEntity> models;
		
		public ImageAdapter(List<MaterialEntity> models) {
			this.models = models;
		}
		
		/**
		 * Returns null for any position outside 0..size-1 instead of throwing, and the bind path
		 * uses the result directly.
		 */
		private MaterialEntity getItem(int posicaoem) {
			if (posicaoem >= 0 && posicaoem < getItemCount()) {
				return models.get(posicaoem);
			}
			return null;
		}
		
		@Override
		public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ImageViewHolder(getLayoutInflater().inflate(R.layout.material_item, parent, false));
		}
		
		@Override
		public void onBindViewHolder(ImageViewHolder holder, int position) {
			MaterialEntity mediaEntity = getItem(position);
			String path = mediaEntity.getResourceurl();
			GlideApp.with(holder.mImageView).load(path).dontAnimate().into(holder.mImageView);
			// The flag comes from a contains check on the activity's set, so matching depends on
			// MaterialEntity equality. A recycled holder gets its flag reset here from that set.
			holder.mCheckBox.setSelected(MaterialsSelectActivity.selectFiles.contains(mediaEntity));
			holder.mCheckBox.setOnClickListener(view -> {
				// Only adding is blocked: deselecting always goes through, and outside single mode
				// canAdd is never consulted.
				if (isSingleModel && !holder.mCheckBox.isSelected() && !MaterialsSelectActivity.canAdd(isSingleModel)) {
					ToastUtil.toastShortMessage("您已选择");
					return;
				}
				// The view's flag is set on bind from the activity's chosen set.
				// Each toggle sends the same entity as either a remove event or a select event.
				if (holder.mCheckBox.isSelected()) {
					holder.mCheckBox.setSelected(false);
					LiveDataBus.get().with(MaterialsSelectActivity.KEY_FILE_REMOVE).setValue(mediaEntity);
				} else {
					holder.mCheckBox.setSelected(true);
					LiveDataBus.get().with(MaterialsSelectActivity.KEY_FILE_SELECT).setValue(mediaEntity);
				}
				
			});
			holder.mImageView.setOnClickListener(view -> {
			
				// Builds the viewer list from every model's resource URL in adapter order, so the
				// clicked position opens the same picture in the viewer.
				List<Object> objs = new ArrayList<>();
				if (models != null) {
					for (MaterialEntity m : models) {
						objs.add(m.getResourceurl());
					}
				}
				new XPopup.Builder(getContext())
						.asImageViewer(holder.mImageView, position, objs, false, true, -1, -1, 50, true, null, new FileOpener.ImageLoader()).show();
			});
		}
		
		@Override
		public int getItemCount() {
			return models != null ? models.size() : 0;
		}
	}
	
	
	private static class ImageViewHolder extends RecyclerView.ViewHolder {
		private static Drawable FORE_DRAWABLE;
		
		private TextView mCheckBox;
		private AppCompatImageView mImageView;
		
		private ImageViewHolder(View itemView) {
			super(itemView);
			mCheckBox = itemView.findViewById(R.id.cb_check);
			mImageView = itemView.findViewById(R.id.iv_paper);
		}
	}
}
