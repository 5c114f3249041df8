/*
 * Shows the logged-in user's orders as a paged list with pull-to-refresh and load-more.
 * reloadOrders resets to page 1 and sets reloadFlag, and loadMoreOrders advances the page and
 * clears the flag; both ask OrderListPresenter. getOrderListSuccess toggles the empty view on page
 * 1 and passes the rows to showOrders, which replaces or appends them and ends load-more when a
 * page comes back short. The bottom button either starts ID verification or closes the screen and
 * posts a car-choice event. Static helpers map between file paths and media-store image URIs, and
 * a system video-capture launch returns through onActivityResult.
 */
package com.sytetec.llp.view.personalcenter;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.PersonOrderAdapter;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.presenter.NewNetPresenter;
import com.sytetec.llp.presenter.OrderListPresenter;
import com.sytetec.llp.model.bean.BillDataBean;
import com.sytetec.llp.net.netOld.bean.CarChooseModelTypeBean;
import com.sytetec.llp.net.netOld.bean.CarInfoModels;
import com.sytetec.llp.net.netOld.bean.OrderBean;
import com.sytetec.llp.net.netOld.bean.OrderDataBean;
import com.sytetec.llp.net.netOld.bean.TradingRecordResult;
import com.sytetec.llp.net.netOld.bean.BillDataBeanNew;
import com.sytetec.llp.utils.ChooseCarEvent;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.BottomIndexEvent;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.DividerItemDecoration;
import com.sytetec.llp.view.callbacks.NewNetView;
import com.sytetec.llp.view.contract.OrderListView;
import com.sytetec.llp.view.newcar.IDCardVerificationActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonOrderActivity extends BaseActivity implements View.OnClickListener ,
        OrderListView, EasyPermissions.PermissionCallbacks,NewNetView {
    /**
     * 订单列表
     */
    RecyclerView orderRecyclerView;
    /**
     * 订单列表适配器
     */
    PersonOrderAdapter orderAdapter;
    /**
     * 下拉刷新
     */
    SwipeRefreshLayout refreshLayout;
    /**
     * 空页面
     */
    View emptyView;

    /**
     * The adapter is created with this list, but getOrderListSuccess later reassigns the field to
     * the latest response's list. After a load-more it therefore holds only that page, not the
     * whole list shown.
     */
    List<OrderBean> orders = new ArrayList<>();
    /**
     * 获取订单列表
     */
    OrderListPresenter orderListPresenter;
    TextView submitButton,hintText;
    NewNetPresenter newNetPresenter;
    /**
     * 当前页，从1开始
     */
    int currentPage = 1;
    /**
     * 每页条数默认10
     */
    int pageSize = 10;
    /**
     * 是否重新加载数据
     *
     */
    boolean reloadFlag = true;
    /** 请求相机权限回调标识*/
    public static final int REQUEST_CAMERA_PERM = 101;
    /**
     * Request code for system video capture, matched in onActivityResult.
     */
    public static final int RECORD_SYSTEM_VIDEO = 1;
    /**
     * A single instance reused by every submit click; its fields are overwritten before each post.
     */
    BottomIndexEvent carSelectState = new BottomIndexEvent();

    /**
     * 重新加载订单列表
     */
    private void reloadOrders() {
        // Page and flag are reset before the request, so the response replaces the adapter
        // contents instead of appending.
        currentPage = 1;
        reloadFlag = true;
        if (UserManager.getInstance().isLogin()) {
            String userId = UserManager.getInstance().getUserInfo().U_Token;
            String pageNum = "" + currentPage;
            String num = "" + pageSize;
            getOrderList(userId, pageNum, num, "0");
        }
        // Load-more is re-enabled because showOrders may have ended it on a short page. The
        // refresh spinner is cleared right away rather than when the response arrives.
        orderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);

    }

    /**
     * With pageSize 10: a reload returning 10 rows calls setNewData and then loadMoreComplete. A
     * load-more returning 4 rows appends them and calls loadMoreEnd(false). A reload returning 3
     * rows calls loadMoreEnd(true). A null list counts as size 0.
     */
    private void showOrders(boolean reload, List<OrderBean> orders) {
        int size = orders == null ? 0 : orders.size();
        if (reload) {
            orderAdapter.setNewData(orders);
        } else {
            if (size > 0) {
                orderAdapter.addData(orders);
            }
        }
        // A page shorter than pageSize is taken as the last page.
        if (size < pageSize) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(reload);
        } else {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Looks up the image row whose DATA column equals the file path. If it is found, the row id is
     * appended to the external images URI (id 42 gives .../images/media/42). Otherwise, an
     * existing file is inserted as a new media row and that URI is returned, and a missing file
     * gives null.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
                new String[] { filePath }, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * For file URIs, the decoded path is looked up in the image media store, and the DATA value of
     * the matched row replaces the path. For content URIs, the DATA column of the given URI is
     * read. Any other scheme returns null.
     */
    public static File uriToFile(Uri uri, Context context) {
        String path = null;
        if ("file".equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver resolver = context.getContentResolver();
                // 按文件路径在媒体库中查找对应记录
                Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                        "(" + MediaStore.Images.Media.DATA + "=?)", new String[]{path}, null);
                int id = 0;
                cursor.moveToFirst();
                // If several rows match, the last one wins for both id and path.
                while (!cursor.isAfterLast()) {
                    id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    cursor.moveToNext();
                }
                cursor.close();
                // The content URI built from the id is only printed; the method still returns a
                // File.
                if (id != 0) {
                    Uri contentUri = Uri.parse("content://media/external/images/media/" + id);
                    System.out.println("temp uri is :" + contentUri);
                }
            }
            if (path != null) {
                return new File(path);
            }
        } else if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            String dataPath = cursor.moveToFirst()
                    ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : path;
            cursor.close();
            return new File(dataPath);
        }
        return null;
    }

    /**
     * Returns null after a toast when external storage is not mounted. Otherwise it makes sure
     * DCIM/MyCameraApp exists and returns a path named VID_ plus a yyyyMMdd_HHmmss timestamp; the
     * file itself is not created. Two calls in the same second yield the same name.
     */
    private File createVideoFile() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return null;
        }
        File movieDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MyCameraApp");

        if (!movieDir.exists()) {
            movieDir.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File videoFile = new File(movieDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        return videoFile;
    }

    /**
     * 初始化刷新事件
     */
    private void initRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down gesture restarts paging from page 1.
                reloadOrders();
            }
        });
    }
    private void initViews() {
        orderRecyclerView = (RecyclerView) findViewById(R.id.orderRecyclerView);
        findViewById(R.id.tvBack).setOnClickListener(this);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        //空页面
        emptyView = findViewById(R.id.emptyView);
        orderAdapter = new PersonOrderAdapter(orders,mContext);
        orderRecyclerView.setAdapter(orderAdapter);
        orderRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1,
                30, getResources().getColor(R.color.color_f4f4f4)));
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only orders with a positive contract id open the detail screen; the
                // fast-double-click check applies only to those.
                OrderBean order = (OrderBean) adapter.getItem(position);
                Log.e("wy", "--"+order.C_ContractID);
                if (order.C_ContractID > 0) {
                    if (ClickUtils2.isFastDoubleClick()) return;
                    Intent intent = new Intent(mContext, PersonOrderInfoActivity.class);
                    // The contract id is sent as a string; the other fields go in their own types.
                    intent.putExtra("conid", "" + order.C_ContractID);
                    intent.putExtra("PurchaseTypes", order.B_CarType);
                    intent.putExtra("id",order.C_SerialNumber);
                    intent.putExtra("status",order.B_Status);
                    intent.putExtra("bid",order.B_ID);
                    intent.putExtra("type","详情");
                    Log.d("wy","bid==11"+order.B_ID);
                    startActivity(intent);
                }
            }
        });
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreOrders();
            }
        });
        findViewById(R.id.submitButton).setOnClickListener(this);
        submitButton = findViewById(R.id.submitButton);
        hintText =findViewById(R.id.hintText);
        // A customer id of "0" switches the bottom button and hint to the profile-completion
        // wording. onClick makes the same check to pick the button's action.
        if (UserManager.getInstance().getUserInfo().U_Cst_ID.equals("0")){
            submitButton.setText("完善个人资料");
            hintText.setText("为了给您提供更优质的服务" +
                    "\n请完善您的个人资料" );
        }

    }
    /**
     * 加载更多
     */
    private void loadMoreOrders() {
        // The page advances before the request. When logged out, no request is sent, but the
        // counter still moves forward.
        reloadFlag = false;
        currentPage = currentPage + 1;
        if (UserManager.getInstance().isLogin()) {
            String userId = UserManager.getInstance().getUserInfo().U_Token;
            String pageNum = "" + currentPage;
            String num = "" + pageSize;
            getOrderList(userId, pageNum, num, "0");
        }
    }
    /**
     * 申请相机权限
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    public  void cameraTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Log.e("wy","获取了相机权限");
        } else {
            EasyPermissions.requestPermissions(this,  "需要请求camera权限", REQUEST_CAMERA_PERM, perms);
        }
    }

    public void getOrderList(String userId, String page, String pageSize, String isRemove) {
        // Callers in this class always pass "0" for isRemove.
        orderListPresenter.getOrderList(userId, page, pageSize, isRemove);
    }
    @Override
    public void getOrderListSuccess(OrderDataBean orderData) {
        // Only page 1 decides between the empty view and the list. For example, an empty page 3
        // leaves the list visible and only ends load-more.
        if (currentPage==1){
            int size =  orderData.getTable().size();
            if (size == 0) {

                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);

            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);


            }

        }
        this.orders = orderData.getTable();
        showOrders(reloadFlag, orders);
    }

    /**
     * The bill and transaction methods below have empty bodies, so this screen does nothing with
     * that data.
     */
    public void getBillList(String customID, String page, String pageSzie, String transType, String accessToken) {

    }

    public void getBillListSuccess(BillDataBean billData) {

    }

    public void getBillListSuccess(TradingRecordResult billData) {

    }

    public void getBillListSuccess(BillDataBeanNew billData) {

    }

    public void getTransactionList(String cu_rID, String page, String pageSize){

    }
    @Override
    public void initPresenter() {
        super.initPresenter();
        // Both presenters use this activity as their view and are registered with the base
        // activity.
        orderListPresenter = new OrderListPresenter(this,mContext);
        newNetPresenter = new NewNetPresenter(this,mContext);

        addPresenter(orderListPresenter);
        addPresenter(newNetPresenter);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case RECORD_SYSTEM_VIDEO:

                // The data intent may be null. The File returned by uriToFile is not kept.
                Uri uri = data == null ? null : data.getData();
                if (uri != null) {
                    uriToFile(uri,mContext);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view){

        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.submitButton:
                // With no customer id yet, the auth source is recorded and verification starts.
                // Otherwise, the screen closes and posts a ChooseCarEvent of type "new_car" with
                // an empty remark and data.
                if (UserManager.getInstance().getUserInfo().U_Cst_ID.equals("0")){

                    UserManager.getInstance().setAuthSource("个人中心认证");
                    mContext.startActivity(new Intent(mContext, IDCardVerificationActivity.class));
                }else {
                    finish();
                    CarChooseModelTypeBean bea = new CarChooseModelTypeBean();
                    bea.remark = "";
                    carSelectState.carBean = bea;
                    carSelectState.type = "new_car";
                    carSelectState.data = "";
                    EventBus.getDefault().post(new ChooseCarEvent(carSelectState));


                }
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_order_new);
        // Registered before the first load so events are caught from creation; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        initViews();
        initRefreshListener();
        // First page load at creation; later reloads come from pull-to-refresh and events.
        reloadOrders();
        MyApplication.getInstance().addActivity2(this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent loginEvent) {
        // "loginok" and "refreshOrder" reload from page 1, and "loginout" and "personCenter" close
        // the screen. "videoMessage" opens the recording screen with the event data as "orderid";
        // FLAG_ACTIVITY_NEW_TASK is set because it starts through mContext.
        if ("loginok".equals(loginEvent.type)) {
            reloadOrders();
        } else if ("loginout".equals(loginEvent.type)) {
            finish();
        }else if ("videoMessage".equals(loginEvent.type)) {
            mContext.startActivity(new Intent(mContext, CustomRecordActivity.class).putExtra("orderid",loginEvent.data).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else if ("refreshOrder".equals(loginEvent.type)){
            reloadOrders();
        }else if ("personCenter".equals(loginEvent.type)){
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // rerun the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        Toast.makeText(this, "执行onPermissionsDenied()...", Toast.LENGTH_SHORT).show();
        // Only a permanent denial shows the settings dialog, tagged with REQUEST_CAMERA_PERM; an
        // ordinary denial just shows the toast.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)){
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setRationale("当前App需要申请camera权限,需要打开设置页面么?");
            builder.setTitle("权限申请");
            builder.setPositiveButton("确认");
            builder.setNegativeButton("取消");
            builder.setRequestCode(REQUEST_CAMERA_PERM);
            AppSettingsDialog appSettingsDialog = builder.build();
            appSettingsDialog.show();
        }
    }

    public void testNewNet(Map<String, String> data) {

    }

    public void openNewNet(Map<String, String> data) {
        // Delegates to NewNetPresenter; the matching success callback below has an empty body.
        newNetPresenter.openNewNet(data);
    }

    public void openNewNetSuccess(List<CarInfoModels> carList, int page, int pageSize) {

    }
    /**
     * Creates a target path and starts system video capture with a 10-second limit; the result
     * arrives in onActivityResult under RECORD_SYSTEM_VIDEO.
     */
    public void reconverIntent(){
        File videoFile = createVideoFile();
        Uri videoUri = Uri.fromFile(videoFile);

        Intent systemIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        systemIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        //录制时间限制
        systemIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,10);
        startActivityForResult(systemIntent, RECORD_SYSTEM_VIDEO);
    }


}
