/*
 * Counts scanned files by type code and shows used and free storage, in a fragment hosted by
 * DownloadActivity. Access is checked first: all-files access on Android R and later, runtime
 * storage permissions below that. Once access is held, loadLocalFiles runs three streams: a
 * background storage-size calculation, a Realm query that recounts from the database whenever its
 * results change, and a FileScanner pass whose results are counted and written back to the
 * database. Clicking a category opens FileActivity with that category's type code. The three
 * Disposable fields let a new load, or onDestroyView, cancel streams that are still running.
 */
package com.yf.xw.views.fragments;

import kotlin.Unit;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.yf.xw.R;
import com.yf.xw.db.LocalFileDao;
import com.yf.xw.db.been.LocalFileBean;
import com.yf.xw.engines.depend.file.FileScanner;
import com.video.utils.FileUtils;
import com.video.utils.Logger;
import com.video.utils.PermissionsUtilsKt;
import com.yf.xw.views.activitys.DownloadActivity;
import com.yf.xw.views.activitys.FileActivity;
import com.yf.xw.views.pops.PermissionDialog;
import com.yf.xw.widgets.CustomMenuItem;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.util.List;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows per-type file counts and storage usage. initData and onResume both call loadLocalFiles, so
 * the files are scanned again each time the fragment resumes with storage access.
 */
public class LoadedFragment extends BaseFragment {

    private static Logger logger = new Logger(LoadedFragment.class);
	@BindView(R.id.menu_item_android)
	CustomMenuItem menuItemAndroid;
	@BindView(R.id.menu_item_picture)
	CustomMenuItem menuItemPicture;
	@BindView(R.id.menu_item_movies)
	CustomMenuItem menuItemMovies;
	@BindView(R.id.menu_item_music)
	CustomMenuItem menuItemMusic;
	@BindView(R.id.menu_item_other)
	CustomMenuItem menuItemOther;
	@BindView(R.id.menu_item_txt)
	CustomMenuItem menuItemTxt;
	@BindView(R.id.menu_item_zip)
	CustomMenuItem menuItemZip;
	@BindView(R.id.mTvStorageSpaces)
    TextView mTvStorageSpaces;
    @BindView(R.id.menu_item_pdf)
    CustomMenuItem menuItemPdf;

	/**
	 * Host activity, cast in initData; it also receives this fragment through
	 * setLeftClickListener.
	 */
	private DownloadActivity activity;

	/**
	 * Assigned in the scanner observer's onSubscribe, so it is set only after loadLocalFiles has
	 * subscribed.
	 */
	private Disposable loadDisposable;
	private Disposable queryDisposable;
	private Disposable storageDisposable;
	private ActivityResultLauncher<String[]> permissionLauncher;

	/**
	 * Used both to test for access below Android R and as the request passed to
	 * permissionLauncher.
	 */
	private final String[] permissions = new String[]{
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE
	};

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_downloaded;
	}

	@Override
	protected void initData() {
		// The cast throws ClassCastException if the fragment is hosted by any activity other than
		// DownloadActivity.
		activity = (DownloadActivity) getActivity();
		activity.setLeftClickListener(this);
		// Must run before checkPermissionAndLoad, whose pre-R branch launches permissionLauncher.
		createPermissionLauncher();
		checkPermissionAndLoad();
	}

	private void createPermissionLauncher() {
		// The three callbacks handle granted, denied and permanently denied, and only the granted
		// one does work, by starting a load. The trailing strings are the title and description of
		// the all-files access prompt.
		permissionLauncher = PermissionsUtilsKt.requestPermission(
				this,
				permissions,
				this::onPermissionGranted,
				LoadedFragment::onPermissionDenied,
				LoadedFragment::onPermissionPermanentlyDenied,
				"", getString(R.string.permission_all_files_title),
				getString(R.string.permission_all_files_description)
		);
	}

	/**
	 * Returning null satisfies the Kotlin Unit return type the callback expects.
	 */
	private Unit onPermissionGranted() {
		loadLocalFiles();
		return null;
	}

	/**
	 * Denial leaves the counts as last shown; nothing is reloaded.
	 */
	private static Unit onPermissionDenied() {
		return null;
	}

	private static Unit onPermissionPermanentlyDenied() {
		return null;
	}

	private void checkPermissionAndLoad() {
		// From Android R the check is for all-files access rather than the two runtime
		// permissions, and a PermissionDialog is shown instead of the system request.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			if (PermissionsUtilsKt.hasAllFilesAccess()) {
				loadLocalFiles();
			} else {
				PermissionDialog.FACTORY.newInstance(getString(R.string.permission_all_files_title),
								getString(R.string.permission_all_files_description),
								this::onPermissionDialogCancel,
								this::onPermissionResult)
						.show(getChildFragmentManager(), "PermissionDialog");
			}
		} else {
			if (PermissionsUtilsKt.hasPermissions(permissions, requireContext())) {
				loadLocalFiles();
			} else {
				// The explanatory popup is shown and the system request is launched together; the
				// load happens later, in onPermissionGranted.
				PermissionsUtilsKt.showPermissionPopup(requireContext(), getString(R.string.app_storage_permission));
				permissionLauncher.launch(permissions);
			}
		}
	}

	/**
	 * Cancelling the dialog only hides the host's loading indicator; no scan starts.
	 */
	private Unit onPermissionDialogCancel(View view) {
		((DownloadActivity) getActivity()).dismissLoading();
		return null;
	}

	private Unit onPermissionResult(ActivityResult result) {
		// result is not inspected, so a scan is attempted whatever the user chose on the settings
		// screen.
		loadLocalFiles();
		((DownloadActivity) getActivity()).dismissLoading();
		return null;
	}

	private void loadLocalFiles() {
		// Cached database counts are shown first, so the menu is filled before the scan finishes.
		updateCountsFromDao();

		loadStorageSpace();

		// Earlier subscriptions are cancelled first because onResume calls this again on every
		// resume. Otherwise the old streams would keep updating the views alongside the new ones.
		disposeQueryDisposable();
		disposeLoadDisposable();

		// Realm emits the current results and emits again after each change, so saveData from the
		// scan below also triggers a recount through onRealmResultsChanged.
		queryDisposable = LocalFileDao.getInstance()
				.findAll()
				.asFlowable()
				.subscribe(this::onRealmResultsChanged);

		// Scanning runs on the io scheduler, and results are delivered on the main thread because
		// they update views and the database.
		FileScanner.getInstance()
				.createObservable(getContext())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<LocalFileBean>>() {
					@Override
					public void onNext(List<LocalFileBean> localFileBeans) {
						// 隐藏进度条
						((DownloadActivity) getActivity()).dismissLoading();
						// When FileActivity is not running, stored rows other than type 4 are
						// deleted before the fresh scan is saved, so files gone from storage drop
						// out. While FileActivity runs, the scan is only added, and existing rows
						// stay in place.
						if (!FileActivity.sRunning) {
							updateCountsFromList(localFileBeans);
							LocalFileDao.getInstance().deleteAllExceptOther();
							LocalFileDao.getInstance().saveData(localFileBeans);
						} else {
							updateCountsFromList(localFileBeans);
							LocalFileDao.getInstance().saveData(localFileBeans);
						}
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						((DownloadActivity) getActivity()).dismissLoading();
					}

					@Override
					public void onComplete() {
						((DownloadActivity) getActivity()).dismissLoading();
					}

					@Override
					public void onSubscribe(Disposable disposable) {
						loadDisposable = disposable;
					}
				});
	}

	/**
	 * An empty result is ignored, so clearing the table keeps the last counts on screen rather
	 * than showing zeros.
	 */
	private void onRealmResultsChanged(RealmResults results) {
		if (!results.isEmpty()) {
			updateCountsFromDao();
		}
	}

	// File type codes: 1 android, 2 zip, 3 music, 4 other, 5 picture, 6 movies, 7 txt, 8 pdf
	private void updateCountsFromList(List<LocalFileBean> beans) {
		int androidCount = 0;
		int txtCount = 0;
		int zipCount = 0;
		int musicCount = 0;
		int pictureCount = 0;
		int movieCount = 0;
		int pdfCount = 0;

		// Type 4 and any unlisted code are not counted, so the Other item keeps its previous value
		// until updateCountsFromDao sets it. For example, two type-1 beans and one type-4 bean
		// show 2 for Android and leave Other unchanged.
		for (LocalFileBean bean : beans) {
			switch (bean.getType()) {
				case 1:
					androidCount++;
					break;
				case 7:
					txtCount++;
					break;
				case 2:
					zipCount++;
					break;
				case 3:
					musicCount++;
					break;
				case 5:
					pictureCount++;
					break;
				case 6:
					movieCount++;
					break;
                case 8:
                    pdfCount++;
                    break;
			}
		}

		menuItemZip.setDescribe(String.valueOf(zipCount));
		menuItemTxt.setDescribe(String.valueOf(txtCount));
		menuItemMusic.setDescribe(String.valueOf(musicCount));
		menuItemAndroid.setDescribe(String.valueOf(androidCount));
		menuItemMovies.setDescribe(String.valueOf(movieCount));
		menuItemPicture.setDescribe(String.valueOf(pictureCount));
        menuItemPdf.setDescribe(String.valueOf(pdfCount));
	}

	private void updateCountsFromDao() {
		// Returns early when the fragment is not attached, since the Realm callback can arrive
		// while it is detached.
		if (!isAdded()) {
			return;
		}

		// Runs one query per type code and uses each result's size as the count. This includes
		// type 4 for Other, which the scan path does not set.
		int androidCount = LocalFileDao.getInstance().find(1).size();
		int txtCount = LocalFileDao.getInstance().find(7).size();
		int zipCount = LocalFileDao.getInstance().find(2).size();
		int musicCount = LocalFileDao.getInstance().find(3).size();
		int otherCount = LocalFileDao.getInstance().find(4).size();
		int pictureCount = LocalFileDao.getInstance().find(5).size();
		int movieCount = LocalFileDao.getInstance().find(6).size();
        int pdfCount = LocalFileDao.getInstance().find(8).size();

		menuItemZip.setDescribe(String.valueOf(zipCount));
		menuItemTxt.setDescribe(String.valueOf(txtCount));
		menuItemMusic.setDescribe(String.valueOf(musicCount));
		menuItemOther.setDescribe(String.valueOf(otherCount));
		menuItemAndroid.setDescribe(String.valueOf(androidCount));
		menuItemMovies.setDescribe(String.valueOf(movieCount));
		menuItemPicture.setDescribe(String.valueOf(pictureCount));
		menuItemPdf.setDescribe(String.valueOf(pdfCount));
	}

    private void loadStorageSpace() {
        // Any storage calculation still running is cancelled, so only the latest result reaches
        // the TextView.
        disposeStorageDisposable();
        storageDisposable = Observable.create(LoadedFragment::computeStorageSpace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setStorageSpaceText);
    }

    private static void computeStorageSpace(ObservableEmitter<String> emitter) {
        // The raw sizes are divided by 1024 three times. A total of 68719476736 becomes 64.0, and
        // with 17179869184 free the text reports 48.00 used and 16.00 free.
        float freeSize = FileUtils.getAvailableSize() / 1024f / 1024f / 1024f;
        float storageSize = FileUtils.getTotalSize() / 1024f / 1024f / 1024f;
        float usedSize = storageSize - freeSize;
        // The pattern "0.00" always prints two decimals and at least one integer digit, so 0.5
        // becomes 0.50.
        DecimalFormat df = new DecimalFormat("0.00");
        // The text gives the used size first, then the free size, each in GB.
        String spaceText = "已用" + df.format(usedSize) + "GB/剩余" + df.format(freeSize) + "GB";
        emitter.onNext(spaceText);
        emitter.onComplete();
    }

    private void setStorageSpaceText(String text) {
        mTvStorageSpaces.setText(text);
    }

	private void disposeQueryDisposable() {
		// The null check covers calls made before the first load, and a stream that is already
		// disposed is skipped.
		if (queryDisposable != null && !queryDisposable.isDisposed()) {
			queryDisposable.dispose();
		}
	}

    private void disposeStorageDisposable() {
        if (storageDisposable != null && !storageDisposable.isDisposed()) {
            storageDisposable.dispose();
        }
    }

    private void disposeLoadDisposable() {
		if (loadDisposable != null && !loadDisposable.isDisposed()) {
			loadDisposable.dispose();
		}
	}

	@Override
	@OnClick({R.id.menu_item_movies, R.id.menu_item_music, R.id.menu_item_android, R.id.menu_item_txt, R.id.menu_item_zip, R.id.menu_item_other, R.id.menu_item_picture, R.id.menu_item_pdf})
	public void onClick(View v) {
		// 4 is the fallback, so an id not matched below opens the Other category.
		int type = 4;
		switch (v.getId()) {
			case R.id.menu_item_android:
				type = 1;
				break;
            case R.id.menu_item_txt:
                type = 7;
                break;
            case R.id.menu_item_picture:
                type = 5;
                break;
            case R.id.menu_item_movies:
                type = 6;
                break;
            case R.id.menu_item_music:
                type = 3;
                break;
            case R.id.menu_item_zip:
                type = 2;
                break;
            case R.id.menu_item_other:
                type = 4;
                break;
            case R.id.menu_item_pdf:
                type = 8;
                break;
        }

		Intent intent = new Intent(getContext(), FileActivity.class);
		intent.putExtra("type", type);
		startActivity(intent);
		// The new screen slides in with bottom_in; 0 means this screen has no exit animation.
		getActivity().overridePendingTransition(R.anim.bottom_in, 0);
	}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All three streams are cancelled here because their callbacks touch views that are
        // unbound once the view is destroyed.
        disposeStorageDisposable();
        disposeQueryDisposable();
        disposeLoadDisposable();
        LocalFileDao.getInstance().cancel();
    }

	@Override
	public void onResume() {
		super.onResume();
		// Rechecks access without prompting. If access was granted on a settings screen, returning
		// here loads at once; if access is still missing, nothing is shown here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
				? PermissionsUtilsKt.hasAllFilesAccess()
				: PermissionsUtilsKt.hasPermissions(permissions, requireContext())) {
			loadLocalFiles();
		}
	}

}
