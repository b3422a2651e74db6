/*
 * Runs an attendance clock-in screen on a Baidu map. initData loads the attendance parameters,
 * which give an allowed distance and a "longitude,latitude" centre. Each location fix in
 * MyBDLocationListener stores the position and address and recomputes canClockIn against that
 * centre. The orientation sensor only turns the location arrow. The punch button reads canClockIn
 * and mAddrStr, asks for confirmation and submits the address. onResume starts the sensor and
 * location updates and onStop stops them, so initMap must have run before the first onResume.
 */
package com.welvivex.gelink.customer.activities.home.attendance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.obnovio.gemdale.bean.AttendanceInfo;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.utils.DateUtil;
import com.welvivex.utils.GpsUtils;

import java.util.Date;
import java.util.List;

public class Attendance2Activity extends Activity implements SensorEventListener  {
    public MyBDLocationListener myListener = new MyBDLocationListener();
  // 定位相关
  private LocationClient mLocClient;

  /**
   * Set to false after the first fix, so the map is centred and zoomed only once.
   */
  boolean isFirstLoc = true; // 是否首次定位

  // UI相关
  private String new_shiftsort = "100000000";

  private BaiduMap mBaiduMap;

  @BindView(R.id.bmapView)
  MapView mMapView;
  @BindView(R.id.week_of_day)
  TextView week_of_day;
  @BindView(R.id.date)
  TextView date;

  @BindView(R.id.punch_card)
  View PushCardView;


  private SensorManager mSensorManager;
  /**
   * Previous sensor X reading, so the map is updated only when the heading moves by more than one
   * degree between events.
   */
  private Double lastX = 0d;
  private int mCurrentDirection = 0;
  private double mCurrentLat = 0;
  private double mCurrentLon = 0;
  private float mCurrentAccracy;
  private AttendanceInfo attendanceInfo;
  private LatLng latlngLimit;
  private MyLocationData locData;
  /**
   * Reset to false at the start of every fix and set to true only when a valid range check passes.
   */
  private boolean canClockIn=false;
  /**
   * Stays null until the first usable fix, and pushcardByType ignores taps until then.
   */
  private String mAddrStr;
  /**
   * Starts negative so the listener skips the range check until the parameters arrive.
   */
  private double distanceLimit=-0.1f;

  public static void show(Context context) {
    context.startActivity(new Intent(context, Attendance2Activity.class));
  }

  //打开记录页面
  @OnClick(R.id.history)
  void onHistory() {
    AttendanceHistoryActivity.show(Attendance2Activity.this);
  }


  @OnClick(R.id.back)
  void onBack() {
    super.onBackPressed();
  }

  @Override
  protected void initData() {

    super.initData();
    initMap();
    String week = DateUtil.getDayOfWeek();
    week_of_day.setText(week);
    String timesect = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy年MM月dd日");
    date.setText(timesect);
    // If the request fails or returns no parameters, the screen closes, because clocking in cannot
    // be checked without them.
    NetMannager.new_attendanceParameter(new DataSource.Callback<AttendanceInfo>() {
      @Override
      public void onDataNotAvailable(String tag, int requestNo, String strRes) {
        finish();
        MyApplication.showToast(strRes);
      }

      @Override
      public void onDataLoaded(String tag, List<AttendanceInfo> infos) {
        if (infos == null || infos.isEmpty()) {
          finish();
          MyApplication.showToast("无法获取考勤参数");
          return;
        }
        attendanceInfo = infos.get(0);
        // The allowed radius in metres, compared with DistanceUtil's result in the listener.
        distanceLimit = attendanceInfo.getNew_effectivedistance();
        try {
          // The value is "longitude,latitude", so strs[1] becomes the latitude: "116.40,39.90"
          // gives LatLng(39.90, 116.40).
          String string = attendanceInfo.getNew_longitudeandaatitude();
          String []strs=string.split(",");
          latlngLimit = new LatLng(Double.valueOf(strs[1]), Double.valueOf(strs[0]));
        }catch (Exception e){
          // A null value, a missing comma or a non-number closes the screen and leaves latlngLimit
          // null, so clock-in is never enabled.
          finish();
          latlngLimit=null;
          MyApplication.showToast("无法获取考勤参数");
        }
      }
    });
  }

  /**
   * Called from onResume, so the GPS check runs again each time the user comes back. Cancelling
   * the non-cancelable dialog closes the screen.
   */
  void openGps(){
    if(!GpsUtils.isOPen(this)){
      new AlertDialog.Builder(this, R.style.myLightDialog)
              .setTitle("提示")
              .setMessage("请先打开gps")
              .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  GpsUtils.openGPS(Attendance2Activity.this);
                }
              })
              .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  finish();
                }
              })
              .setCancelable(false)
              .show();
    }
  }

  /**
   * 百度地图
   */
  void initMap() {
    mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    // 地图初始化
    mBaiduMap = mMapView.getMap();
    mBaiduMap.setMyLocationEnabled(true);
    MapStatus.Builder builder = new MapStatus.Builder();
    builder.overlook(0);
    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    // FOLLOWING keeps the map on the location marker, and true lets the marker show the heading
    // set in MyLocationData.
    MyLocationConfiguration config = new MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.FOLLOWING, true, null);
    mBaiduMap.setMyLocationConfiguration(config);

    // The listener is registered here, but fixes start only when onResume calls start.
    mLocClient = new LocationClient(this);
    mLocClient.registerLocationListener(myListener);
    LocationClientOption option = new LocationClientOption();

    // 打开gps
    option.setOpenGps(true);
    // 设置坐标类型
    option.setCoorType("bd09ll");
    // 设置是否需要地址信息，默认为无地址
    option.setScanSpan(1000);
    // Without address information, getAddrStr and its parts would not be filled in for mAddrStr.
    option.setIsNeedAddress(true);
    mLocClient.setLocOption(option);
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_attendance2;
  }

  @OnClick(R.id.punch_card)
  void puchCard() {
    pushcardByType();
  }

  private void pushcardByType() {
    // No fix has arrived yet, so the tap is ignored without a message.
    if(mAddrStr==null){
      return;
    }
    if (!canClockIn) {
      MyApplication.showToast("不在打卡范围");
      return;
    }
    // The dialog shows only the date text from initData, not a clock time.
    new AlertDialog.Builder(this,R.style.myLightDialog)
            .setTitle("打卡").setMessage("打卡时间：" + date.getText().toString())
            .setCancelable(false)
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
            .setPositiveButton("打卡", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                showNotDialog("正在提交数据");
                // Only the address string is sent, and the range check happened locally before
                // this call.
                NetMannager.new_attendanceAdd(mAddrStr, new DataSource.Callback() {
                  @Override
                  public void onDataNotAvailable(String tag, int requestNo, String strRes) {
                    dismissDialog();
                    MyApplication.showToast(strRes);
                  }
                  @Override
                  public void onDataLoaded(String tag, List infos) {
                    dismissDialog();
                    // On success, both the progress dialog and the confirmation dialog are closed.
                    dialog.dismiss();
                    MyApplication.showToast("打卡成功");
                  }
                });
              }
            }).show();
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // For the orientation sensor, the X value is the azimuth in degrees.
    double x = event.values[SensorManager.DATA_X];
    // With lastX 10.0, a reading of 10.6 is skipped and 11.5 updates the map. lastX is still
    // stored every time, so small changes between events never reach the map.
    if (Math.abs(x - lastX) > 1.0) {
      mCurrentDirection = (int) x;
      // Rebuilds the marker from the last stored position and accuracy, so only the direction
      // changes.
      locData = new MyLocationData.Builder()
              .accuracy(mCurrentAccracy).direction(mCurrentDirection).latitude(mCurrentLat)
              .longitude(mCurrentLon).build();
      mBaiduMap.setMyLocationData(locData);
    }
    lastX = x;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  protected void onPause() {
    // The map view must get the activity's pause and resume calls so it can pause and resume
    // rendering.
    mMapView.onPause();
    super.onPause();
  }

  @Override
  protected void onResume() {
    mMapView.onResume();
    super.onResume();
    openGps();
    // 为系统的方向传感器注册监听器
    mSensorManager.registerListener(this,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI);


    // 开启定位
    mLocClient.start();
  }

  @Override
  protected void onStop() {
    // 取消注册传感器监听
    mSensorManager.unregisterListener(this);
    // Stopping here ends fixes while the screen is hidden, and onResume starts them again.
    mLocClient.stop();
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // 退出时销毁定位
    mBaiduMap.setMyLocationEnabled(false);
    mMapView.onDestroy();
    // The listener checks for this null value and ignores fixes that arrive after destruction.
    mMapView = null;
    super.onDestroy();
  }

  /**
   * 定位SDK监听函数
   */
  private class MyBDLocationListener extends BDAbstractLocationListener {

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
      // Cleared first, so every early return below leaves clock-in disabled.
      canClockIn=false;
      if (bdLocation == null) {
        return;
      }
      if (null == mMapView) {
        return;
      }
      mCurrentLat = bdLocation.getLatitude();
      mCurrentLon = bdLocation.getLongitude();
      mAddrStr = bdLocation.getAddrStr();
      // Builds a comma-separated fallback address from the parts that are not null. Country "A",
      // no province and city "C" give "A,C". A missing country with province "P" gives ",P".
      if (null == mAddrStr) {
        StringBuilder sb = new StringBuilder();
        String Country = bdLocation.getCountry(); // 获取国家
        if (null != Country) {
          sb.append(Country);
        }
        String province = bdLocation.getProvince(); // 获取province
        if (null != province) {
          sb.append(',');
          sb.append(province);
        }
        String city = bdLocation.getCity(); // 获取city
        if (null != city) {
          sb.append(',');
          sb.append(city);
        }
        String district = bdLocation.getDistrict(); // 获取district
        if (null != district) {
          sb.append(',');
          sb.append(district);
        }
        String street = bdLocation.getStreet(); // 获取street
        if (null != street) {
          sb.append(',');
          sb.append(street);
        }
        mAddrStr = sb.toString();
      }
      // Until the parameters are valid, the method returns here, so the position and address are
      // stored but the marker is not moved.
      if(attendanceInfo==null || latlngLimit==null || distanceLimit<0){
        return;
      }
      double distance = DistanceUtil.getDistance(
            new LatLng(mCurrentLat, mCurrentLon), latlngLimit);
      // The comparison is strict. With a limit of 200, a distance of 199.9 allows clock-in and 200
      // does not.
      canClockIn=(distance<distanceLimit)?true:false;
      // The accuracy is saved so that onSensorChanged can rebuild the marker with it.
      mCurrentAccracy = bdLocation.getRadius();
      // 构造定位数据
      locData = new MyLocationData.Builder()
              .accuracy(bdLocation.getRadius()) // 此处设置开发者获取到的方向信息，顺时针0-360
              .direction(mCurrentDirection).latitude(bdLocation.getLatitude())
              .longitude(bdLocation.getLongitude()).build();
      // 设置定位数据
      mBaiduMap.setMyLocationData(locData);
      // Only the first fix centres the map at zoom 18, and later fixes just move the marker.
      if (isFirstLoc) {
        isFirstLoc = false;
        LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
      }
    }
  }
}
