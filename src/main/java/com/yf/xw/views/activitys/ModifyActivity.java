/*
 * Profile editing screen that shows the logged-in user from AppContext and lets the user change
 * sex, birthday, nickname, avatar and location. Sex and birthday changes go to the server through
 * updateProfile, and a successful reply replaces the logged-in user and redraws the rows. An
 * avatar comes from the camera or the album, goes through a 1:1 crop into a file, and is uploaded
 * by uploadAvatar. A picked city is turned into a "province city" label off the main thread and
 * saved in preferences. onActivityResult routes each result by its request code, and
 * setResult(RESULT_OK) tells the caller that the profile changed.
 */
package com.yf.xw.views.activitys;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.China;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.bean.resp.UploadResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.video.utils.CircleCropTransform;
import com.yf.xw.views.pops.ItemPickerWindow;
import com.yf.xw.views.pops.TimePickerWindow;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import config.AppConfig;
import config.AppPaths;

import api.ApiFactory;
import api.CollectionApi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ModifyActivity extends BaseActivity {
    @BindView(R.id.title_layout)
    public UniversalTitleLayout mTitleLayout;
    @BindView(R.id.user_photo)
    public ImageView mUserPhoto;
    @BindView(R.id.user_nickname)
    public TextView mNickname;
    @BindView(R.id.user_sex)
    public TextView mUserSex;
    @BindView(R.id.user_birthday)
    public TextView mBirthday;
    @BindView(R.id.user_location)
    public TextView mLocation;
    /**
     * The five request codes are distinct values (289 to 293), and onActivityResult uses them to
     * route each returning activity.
     */
    private final int locationRequestCode=289;
    private final int nicknameRequestCode=290;
    private final int cameraRequestCode=291;
    private final int albumRequestCode=292;
    private final int cropRequestCode=293;

    /**
     * Set when the camera is launched and read when the camera result comes back, so it must
     * survive between those two calls.
     */
    private Uri cameraImageUri = null;

    /**
     * Output file of the crop step, set in cropImage and read by uploadAvatar once the crop
     * returns RESULT_OK.
     */
    private String cropImagePath = null;
    String imageDir = AppPaths.IMAGE_DIR;
    /**
     * Renders each sex option as its own string; the list order (男, 女) maps to sex codes 1 and 2.
     */
    class SexPickerAdapter extends ItemPickerWindow.TextItemAdapter<String>{
        public SexPickerAdapter(Context context) {
            super(context);
        }

        @Override
        public String getText(int position) {
            return getItems().get(position);
        }
    }


    @SuppressLint("CheckResult")
    private Observable<String> resolveLocationObservable(String locationId){
        // Wraps the synchronous lookup so that subscribeOn can move it to an IO thread; it emits
        // exactly one value and then completes.
        return Observable.create(e->emitLocationName(locationId,e));
    }

    private String resolveLocationName(String locationId){
        // The fallback is the stored GPS location (possibly null), returned whenever the id is
        // empty or no city matches.
        String location = BaseApplication.getString("pref.gps.location.version12",null);

        // 当传入的城市Id有效时
        if (locationId!=null&&locationId.length()>0){
            China china = AppConfig.chinaData;
            // 当位置信息本地数据文件为Null时
            if (china==null){
                // 返回
                return location;
            }
            // 解析省数据
            List<China.Province> chinaZones = china.getZone();
            // 当位置数据为Null时
            if (chinaZones==null){
                // 返回
                return location;
            }
            // 遍历位置数据
            for (China.Province chinaZone: chinaZones){
                if (chinaZone==null){
                    continue;
                }
                String chinaZoneId = chinaZone.getId();
                // A province matches when the location id starts with its id. If none of its
                // cities match, the loop goes on to later provinces.
                if (chinaZoneId!=null&&locationId.startsWith(chinaZoneId)){
                    // 解析省下的城市信息
                    List<China.Province.City> chinaZones2 =chinaZone.getZone();
                    // 当城市信息为Null时
                    if (chinaZones2==null){
                        // 返回
                        return location;
                    }
                    // 遍历城市信息
                    for (China.Province.City city : chinaZones2){
                        if (city==null){
                            continue;
                        }
                        String cityId=city.getId();
                        // A city matches on an equal id or an id prefix. For example, location
                        // "110105" with province "11" and city "1101" gives "provinceName
                        // cityName".
                        if (cityId!=null&&(cityId.equals(locationId)||locationId.startsWith(cityId))){
                            String cityName = city.getName();
                            String provinceName=chinaZone.getName();
                            // When the city and the province have the same name, "中国" is put
                            // before the city instead of repeating the name.
                            if (cityName.equals(provinceName)){
                                provinceName="中国";
                            }
                            location = provinceName+" "+cityName;
                            return location;
                        }
                    }
                }
            }
        }
        return location;
    }

    /**
     * Shows only cached data from AppContext; nothing is fetched here.
     */
    private void loadUserInfo(){
        AppContext appContext=AppContext.getInstance();
        UserInfo userInfo = appContext.getUserInfo();
        showUserInfo(userInfo);
    }

    private void initViews(){
        ButterKnife.bind(this);
        setupTitleBar();
    }

    private void setupTitleBar(){
        mTitleLayout.setTitle("编辑资料");
        mTitleLayout.setLeftBtnClickListener(new BackClickListener());
        mTitleLayout.setLeftBtnDrawable(R.drawable.ic_title_layout_back);
    }

    @SuppressLint("CheckResult")
    private void updateProfile(int sex,String birthday,String nickname){
        // If the API or the call cannot be built, the method returns before the loading dialog
        // appears, so there is nothing to dismiss.
        CollectionApi collectionApi = ApiFactory.create(CollectionApi.class);
        if (collectionApi==null){
            return;
        }
        Observable<LoginResult> observable = collectionApi.updateUserInfo(sex,birthday,nickname);
        if (observable==null){
            return;
        }
        showLoading("正在提交修改...");
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginResult result) {
                       // onNext only handles the reply; the loading dialog is dismissed in
                       // onComplete or onError, whichever ends the stream.
                       handleUpdateResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("信息修改失败");
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void emitLocationName(String locationId, ObservableEmitter e){
        String locationName = resolveLocationName(locationId);
        e.onNext(locationName);
        e.onComplete();
    }

    private void handleUpdateResult(LoginResult result){
        if (result==null){
            return;
        }
        int code =result.getCode();
        // Token-expiry and generic error codes are handled first by the base class helpers; a true
        // return means the code was already handled.
        if (handleTokenExpired(code)){
            return;
        }
        if (handleErrorCode(code)){
            return;
        }
        // Code 1 means success. The returned user replaces the session user, so the rows and any
        // caller that sees RESULT_OK reflect the server's version.
        if (code==1){
            showToast("信息修改成功");
            UserInfo userInfo=result.getUserInfo();
            if (userInfo==null){
                return;
            }
            AppContext appContext = AppContext.getInstance();
            appContext.login(userInfo);
            showUserInfo(userInfo);
            setResult(RESULT_OK);
        }else{
            String msg = result.getMsg();
            // A blank or missing server message falls back to a fixed failure text.
            if (msg==null||msg.trim().length()<=0){
                msg="信息修改失败";
            }
            showToast(msg);
        }
    }

    private void handleCityResult(Intent data){
        if (data==null){
            return;
        }
        // Only results that carry a "bundle" extra holding a serializable "cityInfo" are used;
        // anything else is ignored.
        if (!data.hasExtra("bundle")){
            return;
        }
        Bundle bundle = data.getBundleExtra("bundle");
        if (bundle!=null&&bundle.containsKey("cityInfo")){
            China.Province.City cityInfo = (China.Province.City) bundle.getSerializable("cityInfo");
            if (cityInfo==null){
                return;
            }
            resolveLocationObservable(cityInfo.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            showLocation(s);
                            // The label is saved under the user-location key, which showUserInfo
                            // reads back; the GPS key used as the fallback is a different key.
                            BaseApplication.putString("pref.user.location.version12",s);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void handleUploadResult(UploadResult result){
        if (result==null){
            return;
        }
        int code = result.getCode();
        if (handleTokenExpired(code)){
            return;
        }
        if (handleErrorCode(code)){
            return;
        }
        if (code==1){
            // The server returns a single avatar URL, which is stored as both the big and the mini
            // avatar before the session user is saved again.
            String avatar = result.getAvatar();
            if (avatar==null){
                return;
            }
            AppContext appContext = AppContext.getInstance();
            UserInfo userInfo=appContext.getUserInfo();
            if (userInfo==null){
                return;
            }
            userInfo.setAvatarBig(avatar);
            userInfo.setAvatarMini(avatar);
            appContext.login(userInfo);
            showToast("头像上传成功");
            showUserInfo(userInfo);
            setResult(RESULT_OK);
        }else{
            String msg = result.getMsg();
            if (msg==null||msg.trim().length()<=0){
                msg="头像上传失败";
            }
            showToast(msg);
        }
    }

    private void loadAvatar(String url){
        // Every image is drawn as a circle with a loading placeholder; the error image is set only
        // for a remote URL.
        RequestOptions requestOptions=new RequestOptions();
        requestOptions.transform(new CircleCropTransform());
        requestOptions.placeholder(getResources().getDrawable(R.drawable.shape_photo_loading_min));
        if (url!=null&&url.trim().length()>0){
            requestOptions.error(R.drawable.ic_user_photo_default);
            Glide.with(getActivityContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(mUserPhoto);
        }else{
            // A missing or blank URL loads the bundled default photo instead.
            Glide.with(getActivityContext())
                    .load(R.drawable.ic_user_photo_default)
                    .apply(requestOptions)
                    .into(mUserPhoto);
        }
    }

    private void showBirthday(String birthday){
        if (birthday==null||birthday.trim().length()<=0){
            birthday="未填写";
        }
        mBirthday.setText(birthday);
    }

    private void showLocation(String location){
        if (location==null||location.trim().length()<=0){
            location="未填写";
        }
        mLocation.setText(location);
    }

    private void showNickname(String nickname){
        if (nickname==null||nickname.trim().length()<=0){
            nickname="游客";
        }
        mNickname.setText(nickname);
    }

    /**
     * Location is taken from preferences rather than from UserInfo, so it shows the last city
     * picked on this device.
     */
    private void showUserInfo(UserInfo userInfo){
        if (userInfo==null){
            return;
        }
        showSex(userInfo.getSex());
        loadAvatar(userInfo.getAvatarMini());
        showNickname(userInfo.getNickname());
        showBirthday(userInfo.getBirthday());
        // The same preference key that handleCityResult writes.
        String location = BaseApplication.getString("pref.user.location.version12",null);
        showLocation(location);
    }

    @SuppressLint("CheckResult")
    private void uploadAvatar(){
        CollectionApi collectionApi = ApiFactory.create(CollectionApi.class);
        if (collectionApi==null){
            return;
        }
        // cropImagePath must already be set; onActivityResult calls this only when it is not null.
        Observable<UploadResult> observable = collectionApi.uploadFile(new File(cropImagePath));
        if (observable==null){
            return;
        }
        showLoading("正在上传头像...");
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadResult uploadResult) {
                        handleUploadResult(uploadResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("头像上传失败");
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    public void changeBirthday(View view){
        AppContext appContext=AppContext.getInstance();
        UserInfo userInfo=appContext.getUserInfo();
        // The picker opens on the current birthday, or with no date when there is no session user.
        new TimePickerWindow.Builder(getActivityContext()).setDate(userInfo!=null?userInfo.getBirthday():null)
                .setListener(new BirthdayPickListener())
                .build()
                .showAtLocation(mTitleLayout,Gravity.CENTER,0,0);
    }

    public void changeNickname(View view){
        Intent modifyActivity = new Intent(getActivityContext(), ModifyNicknameActivity.class);
        startActivityForResult(modifyActivity,nicknameRequestCode);
    }

    public void changePhoto(View view){
        List<String> items = new ArrayList<>();
        // Position 0 is the camera and position 1 is the album, matching the branches in
        // PhotoSourceClickListener.
        items.add("拍照");items.add("从相册中选择");
        ItemPickerWindow.TextItemAdapter adapter = new PhotoPickerAdapter(getActivityContext());
        adapter.setItems(items);
        new ItemPickerWindow.Builder(getActivityContext()).setTitle("头像选择")
                .setAdapter(adapter)
                .setOnItemClickListener(new PhotoSourceClickListener())
                .build()
                .showAtLocation(mTitleLayout, Gravity.CENTER,0,0);
    }

    public void changeUserLocation(View view){
        Intent city=new Intent(getActivityContext(),CityPickerActivity.class);
        startActivityForResult(city,locationRequestCode);
        // The city picker slides in from the bottom; its result comes back under
        // locationRequestCode.
        overridePendingTransition(R.anim.activity_enter_from_bottom,0);
    }

    public void changeUserSex(View view){
        List<String> items = new ArrayList<>();
        // Position 0 or 1 becomes sex 1 or 2 through position + 1 in SexItemClickListener,
        // matching showSex.
        items.add("男");items.add("女");
        ItemPickerWindow.TextItemAdapter adapter = new SexPickerAdapter(getActivityContext());
        adapter.setItems(items);
        new ItemPickerWindow.Builder(getActivityContext()).setTitle("性别选择")
                .setAdapter(adapter)
                .setOnItemClickListener(new SexItemClickListener())
                .build()
                .showAtLocation(mTitleLayout, Gravity.CENTER,0,0);
    }

    /**
     * 根据Uri获得文件真实地址
     * @param context 上下文Context
     * @param contentUri Uri
     * @return 文件真实地址
     */
    public String getRealPathFromUri(Context context, Uri contentUri) {
        // 当Uri参数为Null时
        if (contentUri==null){
            // 返回Null
            return null;
        }

        // Stays null for schemes other than file and content, and when the query finds no row or
        // no data column.
        String realUrl = null;

        // 获得Uri的Scheme参数
        String scheme = contentUri.getScheme();

        // 当Scheme为Null时
        if (scheme==null){
            // 则直接返回Uri的Path
            realUrl=contentUri.getPath();
        }else if(ContentResolver.SCHEME_FILE.equals(scheme)){
            // 当Scheme为file时则直接返回Uri的Path
            realUrl=contentUri.getPath();
        }else if(ContentResolver.SCHEME_CONTENT.equals(scheme)){
            // 当Scheme为Content时
            String[] proj = {MediaStore.Images.Media.DATA};
            // For content URIs the file path is read from the media DATA column of the first row.
            Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            // 当Cursor不为Null时
            if (cursor!=null){
                // 当查询结果不为空时
                if (cursor.moveToFirst()){
                    // 解析文件的Index
                    int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // 当文件Index大于-1时
                    if (column_index>-1){
                        // 解析文件的路径
                        realUrl=cursor.getString(column_index);
                    }
                }

                // 关闭游标
                cursor.close();
            }
        }

        return realUrl;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Crop, camera and album results pass through here only with RESULT_OK; other result
            // codes are ignored.
            case cropRequestCode:
                if (resultCode==RESULT_OK){
                    if (cropImagePath!=null){
                        uploadAvatar();
                    }
                }
                // 没有break，继续执行城市选择结果的处理
            case locationRequestCode:
                if (resultCode==RESULT_OK){
                    // Coming from the crop case, this call also runs, but handleCityResult returns
                    // unless the intent carries a "bundle" extra.
                    handleCityResult(data);
                }
                break;
            case nicknameRequestCode:
                // ModifyNicknameActivity returns no data, so the rows are redrawn from the session
                // user in AppContext.
                if (resultCode==RESULT_OK){
                    AppContext appContext = AppContext.getInstance();
                    UserInfo userInfo= appContext.getUserInfo();
                    showUserInfo(userInfo);
                    setResult(RESULT_OK);
                }
                break;
            case cameraRequestCode:
                if (resultCode==RESULT_OK){
                    if (cameraImageUri!=null){
                        // The camera does not put the photo in data; it is read from the file
                        // behind cameraImageUri.
                        cropImage(cameraImageUri);
                    }
                }
                break;
            case albumRequestCode:
                if (resultCode==RESULT_OK){
                    if (data!=null){
                        cropImage(data.getData());
                    }
                }
                break;
        }
    }

    private void cropImage(Uri uri) {
        // The image directory is created on demand, because the crop output file is written inside
        // it.
        File file = new File(imageDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        String path = getRealPathFromUri(this, uri);
        // A source whose file path cannot be resolved is dropped without cropping.
        if (path == null) {
            return;
        }
        // The file name carries the current time in milliseconds, so each crop writes a new file.
        cropImagePath = new File(imageDir + "img - " + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this, "com.yf.xw.provider", new File(path));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("noFaceDetection", true);
            intent.setDataAndType(contentUri, "image/*");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // From KitKat up to N the source is passed as a file URI built from the resolved path.
            intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        } else {
            // Below KitKat the original URI is passed as it is.
            intent.setDataAndType(uri, "image/*");
        }

        // Asks for a 1:1 crop scaled to 600x600, saved as JPEG to cropImagePath; with return-data
        // false the result comes back as that file, not as a bitmap.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        intent.putExtra("output", Uri.fromFile(new File(cropImagePath)));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        startActivityForResult(intent, cropRequestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        initViews();
        loadUserInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page timing needs onPause and onResume called as a pair.
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    class SexItemClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            UserInfo userInfo=AppContext.getInstance().getUserInfo();
            if (userInfo==null){
                return;
            }
            int sex = userInfo.getSex();
            // Position 0 or 1 becomes sex 1 or 2; choosing the current sex sends no request.
            sex=position+1;
            if (userInfo.getSex()==sex){
                return;
            }
            updateProfile(sex,userInfo.getBirthday(),userInfo.getNickname());
        }
    }

    private void showSex(int sex){
        // Any code other than 1 or 2, including 0, shows "未填写".
        String sexText = "未填写";
        if (sex==1){
            sexText="男";
        }else if(sex==2){
            sexText="女";
        }
        mUserSex.setText(sexText);
    }

    class PhotoPickerAdapter extends ItemPickerWindow.TextItemAdapter<String>{
        public PhotoPickerAdapter(Context context) {
            super(context);
        }

        @Override
        public String getText(int position) {
            return getItems().get(position);
        }
    }

    private class BackClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    class PhotoSourceClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id){
            if (position==0){
                File imageDirFile= new File(imageDir);
                if (!imageDirFile.exists()) {
                    imageDirFile.mkdirs();
                }
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                File cameraImageFile = new File(imageDir + "img - " + System.currentTimeMillis() + ".jpg");
                cameraImageUri = Uri.fromFile(cameraImageFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The camera app writes to the file through this FileProvider URI, since a
                    // file URI cannot be handed to it from N on.
                    Uri contentUri = FileProvider.getUriForFile(ModifyActivity.this, "com.yf.xw.provider", cameraImageFile);
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                }
                startActivityForResult(cameraIntent,cameraRequestCode);
                overridePendingTransition(R.anim.activity_enter_from_bottom,0);
            }else if(position==1){
                // The picked image comes back in data as a content URI, which getRealPathFromUri
                // resolves through the media DATA column.
                Intent albumIntent=new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(albumIntent,albumRequestCode);
                overridePendingTransition(R.anim.activity_enter_from_bottom,0);
            }
        }
    }

    private class BirthdayPickListener implements TimePickerWindow.DateSelectListener{
        @Override
        public void onDateSelected(String date) {
            if (date==null){
                return;
            }
            // A date that does not match the app's date_pattern regex is ignored, as is a date
            // equal to the current birthday.
            if (!date.matches(getResources().getString(R.string.date_pattern))){
                return;
            }
            UserInfo userInfo=AppContext.getInstance().getUserInfo();
            if (userInfo==null){
                return;
            }
            String birthday = userInfo.getBirthday();
            if (birthday!=null&&birthday.equals(date)){
                return;
            }
            // Sex and nickname are sent unchanged, because the update call always carries all
            // three fields.
            updateProfile(userInfo.getSex(),date,userInfo.getNickname());
        }
    }
}
