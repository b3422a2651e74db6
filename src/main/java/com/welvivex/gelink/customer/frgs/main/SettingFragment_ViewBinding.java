/*
 * Connects a SettingFragment to its inflated layout. The constructor finds each required view
 * under the given root by resource id, casts it and stores it into the fragment's fields. It also
 * attaches click listeners that forward to the fragment's handler methods. Views that carry a
 * listener are kept in this object's own fields as well, so unbind can detach those listeners
 * later. The constructor must run once with the inflated root before the fragment touches the
 * bound fields. unbind may then be called once: it clears the fragment fields, then the listeners,
 * and fails on a second call.
 */
package com.welvivex.gelink.customer.frgs.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only while bound; unbind sets it to null and uses that null to reject a
   * second call. The click listeners do not read this field but capture the constructor parameter,
   * so clearing it alone does not release the fragment from the views.
   */
  private SettingFragment target;

  /**
   * One field per clickable view, kept even where the fragment has no field for that view, such as
   * call, room, invoice and the others bound only by method, because unbind needs each reference
   * to remove its listener.
   */
  private View laProfileView;

  private View laUpdataSencondPasswordView;

  private View laBaoshiView;

  private View laMyserviceView;

  private View laCallView;

  private View laRoomView;

  private View laInvoiceView;

  private View laShoppingcartView;

  private View laCollectionView;

  private View laQrcodeView;

  private View tvSettingDetailView;

  private View laQuestionaireView;

  private View laMallaView;

  private View laMallbView;

  private View laMallcView;

  private View laMalldView;

  private View tvMallTotalView;

  private View serviceCenterView;

  private View setCanReportView;

  private View laSyncDataView;

  private View laUpdataPasswordView;

  private View laLicensePlateView;

  /**
   * source must be the root of a layout containing every id used below. findRequiredView and the
   * cast helpers throw an exception naming the field or method from the description string when an
   * id is absent or the view has another type, so a layout change fails here at bind time rather
   * than later with a null field.
   */
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the cast reads it, it is stored in the matching private
    // field and given its listener, and then the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.la2_setting_profile, "field 'laProfile' and method 'goProfile'");
    target.laProfile = Utils.castView(view, R.id.la2_setting_profile, "field 'laProfile'", RelativeLayout.class);
    laProfileView = view;
    // DebouncingOnClickListener forwards to doClick but drops any click that arrives before the
    // re-enable from an earlier click has run on the main thread. The enable flag is shared by
    // every such listener, so a fast double tap calls goProfile once, and a tap on another bound
    // view in the same window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProfile();
      }
    });
    // Display-only views are found and cast in one call with no listener, so they get no private
    // field here and are released in unbind only by nulling the fragment's field.
    target.laProfile2 = Utils.findRequiredViewAsType(source, R.id.la2_setting_profile_com, "field 'laProfile2'", RelativeLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv2_weixinsoft, "field 'tvProjectName'", TextView.class);
    target.tvProjectName2 = Utils.findRequiredViewAsType(source, R.id.tv2_weixinsoft2, "field 'tvProjectName2'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.txProjectionName = Utils.findRequiredViewAsType(source, R.id.tx_centerservice, "field 'txProjectionName'", TextView.class);
    target.appusername = Utils.findRequiredViewAsType(source, R.id.appusername, "field 'appusername'", TextView.class);
    target.appusername2 = Utils.findRequiredViewAsType(source, R.id.appusername2, "field 'appusername2'", TextView.class);
    target.tv2Telno = Utils.findRequiredViewAsType(source, R.id.tv2_telno, "field 'tv2Telno'", TextView.class);
    // can_report is bound as a Switch with no listener; the setCanReport click handler further
    // down is attached to the separate id setCanReport, not to this switch.
    target.can_report = Utils.findRequiredViewAsType(source, R.id.can_report, "field 'can_report'", Switch.class);
    view = Utils.findRequiredView(source, R.id.la_updata_sencond_password, "field 'la_updata_sencond_password' and method 'onUpdataSencondPassword'");
    // Stored on the fragment as a plain View with no cast, so any view type under this id
    // satisfies the binding.
    target.la_updata_sencond_password = view;
    laUpdataSencondPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdataSencondPassword();
      }
    });
    target.tx_company = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'tx_company'", TextView.class);
    target.tvServiceNo = Utils.findRequiredViewAsType(source, R.id.tv2_setting_myservice_count, "field 'tvServiceNo'", TextView.class);
    target.tvComD1 = Utils.findRequiredViewAsType(source, R.id.tv2_com_data1, "field 'tvComD1'", TextView.class);
    target.tvComD2 = Utils.findRequiredViewAsType(source, R.id.tv2_com_data2, "field 'tvComD2'", TextView.class);
    target.tvMalla = Utils.findRequiredViewAsType(source, R.id.tv2_settings_mall_a, "field 'tvMalla'", TextView.class);
    target.tvMallb = Utils.findRequiredViewAsType(source, R.id.tv2_settings_mall_b, "field 'tvMallb'", TextView.class);
    target.tvMallc = Utils.findRequiredViewAsType(source, R.id.tv2_settings_mall_c, "field 'tvMallc'", TextView.class);
    target.tvMalld = Utils.findRequiredViewAsType(source, R.id.tv2_settings_mall_d, "field 'tvMalld'", TextView.class);
    target.tvBaoshiCount = Utils.findRequiredViewAsType(source, R.id.tv2_setting_baoshi_remark_count, "field 'tvBaoshiCount'", TextView.class);
    target.tvBaoshiCount2 = Utils.findRequiredViewAsType(source, R.id.tv2_setting_baoshi_count, "field 'tvBaoshiCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.la2_setting_baoshi, "field 'laBaoshi' and method 'goBaoshi'");
    target.laBaoshi = Utils.castView(view, R.id.la2_setting_baoshi, "field 'laBaoshi'", RelativeLayout.class);
    laBaoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBaoshi();
      }
    });
    // One listener calls goMyService and then goMyservice, in that order, on every click of this
    // view.
    view = Utils.findRequiredView(source, R.id.la2_setting_myservice, "field 'laMyservice', method 'goMyService', and method 'goMyservice'");
    target.laMyservice = Utils.castView(view, R.id.la2_setting_myservice, "field 'laMyservice'", LinearLayout.class);
    laMyserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyService();
        target.goMyservice();
      }
    });
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'ivPortrait'", ImageView.class);
    target.ivPortrait2 = Utils.findRequiredViewAsType(source, R.id.portrait2, "field 'ivPortrait2'", ImageView.class);
    // From here on each view is bound only for its click: the fragment gets no field, and the only
    // reference kept is the private one that unbind uses.
    view = Utils.findRequiredView(source, R.id.la2_setting_call, "method 'goCall'");
    laCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_settings_room, "method 'goRoomActivity'");
    laRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRoomActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_setting_invoice, "method 'goInvoice'");
    laInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_setting_shoppingcart, "method 'goShopping'");
    laShoppingcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShopping();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_setting_collection, "method 'goCollection'");
    laCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_qrcode, "method 'qr_code'");
    laQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qr_code();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_setting_detail, "method 'goSettingDetail'");
    tvSettingDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSettingDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_setting_questionaire, "method 'goQuestionaire'");
    laQuestionaireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goQuestionaire();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_settings_mall_a, "method 'goMalla'");
    laMallaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMalla();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_settings_mall_b, "method 'goMallb'");
    laMallbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMallb();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_settings_mall_c, "method 'goMallc'");
    laMallcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMallc();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_settings_mall_d, "method 'goMalld'");
    laMalldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMalld();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_settings_mall_total, "method 'goMalltotal'");
    tvMallTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMalltotal();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_center, "method 'showServiceDialog'");
    serviceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showServiceDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.setCanReport, "method 'setCanReport'");
    setCanReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCanReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_syncData, "method 'onSyncData'");
    laSyncDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncData();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_updata_password, "method 'onUpdataPassword'");
    laUpdataPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdataPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_setting_licensePlate, "method 'startLicensePlateCertificateActivity'");
    laLicensePlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLicensePlateCertificateActivity();
      }
    });
  }

  /**
   * Releases the binding. It first takes and clears target so that a second call throws
   * IllegalStateException, then nulls each fragment field bound in the constructor, then removes
   * each click listener.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the remaining steps can still reach the
    // fragment.
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds references into the old view hierarchy.
    target.laProfile = null;
    target.laProfile2 = null;
    target.tvProjectName = null;
    target.tvProjectName2 = null;
    target.department = null;
    target.txProjectionName = null;
    target.appusername = null;
    target.appusername2 = null;
    target.tv2Telno = null;
    target.can_report = null;
    target.la_updata_sencond_password = null;
    target.tx_company = null;
    target.tvServiceNo = null;
    target.tvComD1 = null;
    target.tvComD2 = null;
    target.tvMalla = null;
    target.tvMallb = null;
    target.tvMallc = null;
    target.tvMalld = null;
    target.tvBaoshiCount = null;
    target.tvBaoshiCount2 = null;
    target.laBaoshi = null;
    target.laMyservice = null;
    target.ivPortrait = null;
    target.ivPortrait2 = null;

    // Each listener captured the fragment through the constructor parameter, so removing it is
    // what stops these views from keeping the fragment reachable. Every reference is non-null here
    // because the constructor assigned each one before returning.
    laProfileView.setOnClickListener(null);
    laProfileView = null;
    laUpdataSencondPasswordView.setOnClickListener(null);
    laUpdataSencondPasswordView = null;
    laBaoshiView.setOnClickListener(null);
    laBaoshiView = null;
    laMyserviceView.setOnClickListener(null);
    laMyserviceView = null;
    laCallView.setOnClickListener(null);
    laCallView = null;
    laRoomView.setOnClickListener(null);
    laRoomView = null;
    laInvoiceView.setOnClickListener(null);
    laInvoiceView = null;
    laShoppingcartView.setOnClickListener(null);
    laShoppingcartView = null;
    laCollectionView.setOnClickListener(null);
    laCollectionView = null;
    laQrcodeView.setOnClickListener(null);
    laQrcodeView = null;
    tvSettingDetailView.setOnClickListener(null);
    tvSettingDetailView = null;
    laQuestionaireView.setOnClickListener(null);
    laQuestionaireView = null;
    laMallaView.setOnClickListener(null);
    laMallaView = null;
    laMallbView.setOnClickListener(null);
    laMallbView = null;
    laMallcView.setOnClickListener(null);
    laMallcView = null;
    laMalldView.setOnClickListener(null);
    laMalldView = null;
    tvMallTotalView.setOnClickListener(null);
    tvMallTotalView = null;
    serviceCenterView.setOnClickListener(null);
    serviceCenterView = null;
    setCanReportView.setOnClickListener(null);
    setCanReportView = null;
    laSyncDataView.setOnClickListener(null);
    laSyncDataView = null;
    laUpdataPasswordView.setOnClickListener(null);
    laUpdataPasswordView = null;
    laLicensePlateView.setOnClickListener(null);
    laLicensePlateView = null;
  }
}
