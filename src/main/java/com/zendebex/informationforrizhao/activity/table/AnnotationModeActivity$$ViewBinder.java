/*
 * Connects AnnotationModeActivity's fields to the views of its layout, and later releases them.
 * bind looks up each id in source through the finder, casts the view to the type of the field it
 * fills, and stores it on target. For the seven ids header_back, button1, button2, button_qx1,
 * button_qx2, button_dq1 and button_dq2, it also sets a debouncing click listener that hands the
 * click to target.onViewClicked. unbind sets each of the 90 fields that bind fills back to null,
 * so both methods must list the same fields.
 */
package com.zendebex.informationforrizhao.activity.table;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.zendebex.informationforrizhao.R;

/**
 * Accepts the activity or any subclass of it as target. It writes the activity's fields directly,
 * which only works while those fields stay non-private and both classes share a package.
 */
public class AnnotationModeActivity$$ViewBinder<T extends com.zendebex.informationforrizhao.activity.table.AnnotationModeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout is in place in source, because every lookup here is required.
   * findRequiredView fails when an id is absent, and the string passed with it names the field
   * and, where there is one, the click method. The lookups do not depend on one another, so their
   * order only decides which missing id is reported first.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Keeps the uncast View for the ids that also take a click listener, since the listener is set
    // on this view after castView has stored it in the field.
    View view;
    // This id serves both a field and the click method, and the description says so in the error
    // raised when it is missing.
    view = finder.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    // castView casts to the type of headerBack as declared in the activity. A layout that puts
    // another view type under this id fails here, naming the field, rather than at a later use.
    target.headerBack = finder.castView(view, R.id.header_back, "field 'headerBack'");
    // The listener goes on the same object the field now holds. DebouncingOnClickListener drops a
    // click that arrives while an earlier one from any such listener is still being handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          // Passes the clicked view on unchanged. onViewClicked tells the seven buttons apart by
          // view id, so the same body serves every listener set in this method.
          target.onViewClicked(clickedView);
        }
      });
    // Fields with no click method are looked up and cast in one expression, since the View is not
    // needed again.
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.headerRight = finder.castView(finder.findRequiredView(source, R.id.header_right, "field 'headerRight'"), R.id.header_right, "field 'headerRight'");
    target.header2 = finder.castView(finder.findRequiredView(source, R.id.header2, "field 'header2'"), R.id.header2, "field 'header2'");
    // button1 and button2 switch the first section between its fixed-header table and its chart in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = finder.castView(view, R.id.button1, "field 'button1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    // tablefixLl wraps the first section's table and is made visible whenever table data is drawn.
    target.tablefixLl = finder.castView(finder.findRequiredView(source, R.id.tablefix_ll, "field 'tablefixLl'"), R.id.tablefix_ll, "field 'tablefixLl'");
    target.etWjj = finder.castView(finder.findRequiredView(source, R.id.et_wjj, "field 'etWjj'"), R.id.et_wjj, "field 'etWjj'");
    target.etTjr = finder.castView(finder.findRequiredView(source, R.id.et_tjr, "field 'etTjr'"), R.id.et_tjr, "field 'etTjr'");
    target.etBlr = finder.castView(finder.findRequiredView(source, R.id.et_blr, "field 'etBlr'"), R.id.et_blr, "field 'etBlr'");
    target.textQk = finder.castView(finder.findRequiredView(source, R.id.text_qk, "field 'textQk'"), R.id.text_qk, "field 'textQk'");
    // lineChart is cast to CombinedChart, the type the activity declares, while lineChartqx
    // further down is a LineChart, so the layout must use matching view types for the two ids.
    target.lineChart = finder.castView(finder.findRequiredView(source, R.id.lineChart, "field 'lineChart'"), R.id.lineChart, "field 'lineChart'");
    // buttonQx1 and buttonQx2 switch the second section between qxtable and the webQx page.
    view = finder.findRequiredView(source, R.id.button_qx1, "field 'buttonQx1' and method 'onViewClicked'");
    target.buttonQx1 = finder.castView(view, R.id.button_qx1, "field 'buttonQx1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.button_qx2, "field 'buttonQx2' and method 'onViewClicked'");
    target.buttonQx2 = finder.castView(view, R.id.button_qx2, "field 'buttonQx2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    // etQxyf is the field the activity turns into a date picker for the second section; etQsjj
    // does the same for the first.
    target.etQxnd = finder.castView(finder.findRequiredView(source, R.id.et_qxnd, "field 'etQxnd'"), R.id.et_qxnd, "field 'etQxnd'");
    target.etQxyf = finder.castView(finder.findRequiredView(source, R.id.et_qxyf, "field 'etQxyf'"), R.id.et_qxyf, "field 'etQxyf'");
    target.etQsjj = finder.castView(finder.findRequiredView(source, R.id.et_qsjj, "field 'etQsjj'"), R.id.et_qsjj, "field 'etQsjj'");
    // From here to shtZs the fields come in ...Zl and ...Zs pairs, one pair per row of the second
    // section, all filled from one infoqx entry. A missing id stops bind at that point and leaves
    // it and every later field null.
    target.rzZl = finder.castView(finder.findRequiredView(source, R.id.rz_zl, "field 'rzZl'"), R.id.rz_zl, "field 'rzZl'");
    target.rzZs = finder.castView(finder.findRequiredView(source, R.id.rz_zs, "field 'rzZs'"), R.id.rz_zs, "field 'rzZs'");
    target.dgqZl = finder.castView(finder.findRequiredView(source, R.id.dgq_zl, "field 'dgqZl'"), R.id.dgq_zl, "field 'dgqZl'");
    target.dgqZs = finder.castView(finder.findRequiredView(source, R.id.dgq_zs, "field 'dgqZs'"), R.id.dgq_zs, "field 'dgqZs'");
    target.lsqZl = finder.castView(finder.findRequiredView(source, R.id.lsq_zl, "field 'lsqZl'"), R.id.lsq_zl, "field 'lsqZl'");
    target.lsqZs = finder.castView(finder.findRequiredView(source, R.id.lsq_zs, "field 'lsqZs'"), R.id.lsq_zs, "field 'lsqZs'");
    target.wlZl = finder.castView(finder.findRequiredView(source, R.id.wl_zl, "field 'wlZl'"), R.id.wl_zl, "field 'wlZl'");
    target.wlZs = finder.castView(finder.findRequiredView(source, R.id.wl_zs, "field 'wlZs'"), R.id.wl_zs, "field 'wlZs'");
    target.jxZl = finder.castView(finder.findRequiredView(source, R.id.jx_zl, "field 'jxZl'"), R.id.jx_zl, "field 'jxZl'");
    target.jxZs = finder.castView(finder.findRequiredView(source, R.id.jx_zs, "field 'jxZs'"), R.id.jx_zs, "field 'jxZs'");
    target.kfqZl = finder.castView(finder.findRequiredView(source, R.id.kfq_zl, "field 'kfqZl'"), R.id.kfq_zl, "field 'kfqZl'");
    target.kfqZs = finder.castView(finder.findRequiredView(source, R.id.kfq_zs, "field 'kfqZs'"), R.id.kfq_zs, "field 'kfqZs'");
    target.gxqZl = finder.castView(finder.findRequiredView(source, R.id.gxq_zl, "field 'gxqZl'"), R.id.gxq_zl, "field 'gxqZl'");
    target.gxqZs = finder.castView(finder.findRequiredView(source, R.id.gxq_zs, "field 'gxqZs'"), R.id.gxq_zs, "field 'gxqZs'");
    target.shtZl = finder.castView(finder.findRequiredView(source, R.id.sht_zl, "field 'shtZl'"), R.id.sht_zl, "field 'shtZl'");
    target.shtZs = finder.castView(finder.findRequiredView(source, R.id.sht_zs, "field 'shtZs'"), R.id.sht_zs, "field 'shtZs'");
    target.linQx = finder.castView(finder.findRequiredView(source, R.id.lin_qx, "field 'linQx'"), R.id.lin_qx, "field 'linQx'");
    // tablefixheaders is the TableFixHeaders that receives the adapter built from the activity's
    // tableData.
    target.tablefixheaders = finder.castView(finder.findRequiredView(source, R.id.tablefixheaders, "field 'tablefixheaders'"), R.id.tablefixheaders, "field 'tablefixheaders'");
    target.qxtable = finder.castView(finder.findRequiredView(source, R.id.qxtable, "field 'qxtable'"), R.id.qxtable, "field 'qxtable'");
    // buttonDq1 and buttonDq2 do the same switching for the third section, between dqtable and
    // webDq.
    view = finder.findRequiredView(source, R.id.button_dq1, "field 'buttonDq1' and method 'onViewClicked'");
    target.buttonDq1 = finder.castView(view, R.id.button_dq1, "field 'buttonDq1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.button_dq2, "field 'buttonDq2' and method 'onViewClicked'");
    target.buttonDq2 = finder.castView(view, R.id.button_dq2, "field 'buttonDq2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    target.etDqnd = finder.castView(finder.findRequiredView(source, R.id.et_dqnd, "field 'etDqnd'"), R.id.et_dqnd, "field 'etDqnd'");
    target.etDqyf = finder.castView(finder.findRequiredView(source, R.id.et_dqyf, "field 'etDqyf'"), R.id.et_dqyf, "field 'etDqyf'");
    // The pairs from qsZl to hzZs show one infodq entry in the third section. wfZl and wfZs, bound
    // further down, belong to that same group.
    target.qsZl = finder.castView(finder.findRequiredView(source, R.id.qs_zl, "field 'qsZl'"), R.id.qs_zl, "field 'qsZl'");
    target.qsZs = finder.castView(finder.findRequiredView(source, R.id.qs_zs, "field 'qsZs'"), R.id.qs_zs, "field 'qsZs'");
    target.jnZl = finder.castView(finder.findRequiredView(source, R.id.jn_zl, "field 'jnZl'"), R.id.jn_zl, "field 'jnZl'");
    target.jnZs = finder.castView(finder.findRequiredView(source, R.id.jn_zs, "field 'jnZs'"), R.id.jn_zs, "field 'jnZs'");
    target.qdZl = finder.castView(finder.findRequiredView(source, R.id.qd_zl, "field 'qdZl'"), R.id.qd_zl, "field 'qdZl'");
    target.qdZs = finder.castView(finder.findRequiredView(source, R.id.qd_zs, "field 'qdZs'"), R.id.qd_zs, "field 'qdZs'");
    target.zbZl = finder.castView(finder.findRequiredView(source, R.id.zb_zl, "field 'zbZl'"), R.id.zb_zl, "field 'zbZl'");
    target.zbZs = finder.castView(finder.findRequiredView(source, R.id.zb_zs, "field 'zbZs'"), R.id.zb_zs, "field 'zbZs'");
    target.zzZl = finder.castView(finder.findRequiredView(source, R.id.zz_zl, "field 'zzZl'"), R.id.zz_zl, "field 'zzZl'");
    target.zzZs = finder.castView(finder.findRequiredView(source, R.id.zz_zs, "field 'zzZs'"), R.id.zz_zs, "field 'zzZs'");
    target.dyZl = finder.castView(finder.findRequiredView(source, R.id.dy_zl, "field 'dyZl'"), R.id.dy_zl, "field 'dyZl'");
    target.dyZs = finder.castView(finder.findRequiredView(source, R.id.dy_zs, "field 'dyZs'"), R.id.dy_zs, "field 'dyZs'");
    target.ytZl = finder.castView(finder.findRequiredView(source, R.id.yt_zl, "field 'ytZl'"), R.id.yt_zl, "field 'ytZl'");
    target.ytZs = finder.castView(finder.findRequiredView(source, R.id.yt_zs, "field 'ytZs'"), R.id.yt_zs, "field 'ytZs'");
    target.jniZl = finder.castView(finder.findRequiredView(source, R.id.jni_zl, "field 'jniZl'"), R.id.jni_zl, "field 'jniZl'");
    target.jniZs = finder.castView(finder.findRequiredView(source, R.id.jni_zs, "field 'jniZs'"), R.id.jni_zs, "field 'jniZs'");
    target.taZl = finder.castView(finder.findRequiredView(source, R.id.ta_zl, "field 'taZl'"), R.id.ta_zl, "field 'taZl'");
    target.taZs = finder.castView(finder.findRequiredView(source, R.id.ta_zs, "field 'taZs'"), R.id.ta_zs, "field 'taZs'");
    target.whZl = finder.castView(finder.findRequiredView(source, R.id.wh_zl, "field 'whZl'"), R.id.wh_zl, "field 'whZl'");
    target.whZs = finder.castView(finder.findRequiredView(source, R.id.wh_zs, "field 'whZs'"), R.id.wh_zs, "field 'whZs'");
    target.rzsZl = finder.castView(finder.findRequiredView(source, R.id.rzs_zl, "field 'rzsZl'"), R.id.rzs_zl, "field 'rzsZl'");
    target.rzsZs = finder.castView(finder.findRequiredView(source, R.id.rzs_zs, "field 'rzsZs'"), R.id.rzs_zs, "field 'rzsZs'");
    target.lwZl = finder.castView(finder.findRequiredView(source, R.id.lw_zl, "field 'lwZl'"), R.id.lw_zl, "field 'lwZl'");
    target.lwZs = finder.castView(finder.findRequiredView(source, R.id.lw_zs, "field 'lwZs'"), R.id.lw_zs, "field 'lwZs'");
    target.lyZl = finder.castView(finder.findRequiredView(source, R.id.ly_zl, "field 'lyZl'"), R.id.ly_zl, "field 'lyZl'");
    target.lyZs = finder.castView(finder.findRequiredView(source, R.id.ly_zs, "field 'lyZs'"), R.id.ly_zs, "field 'lyZs'");
    target.dzZl = finder.castView(finder.findRequiredView(source, R.id.dz_zl, "field 'dzZl'"), R.id.dz_zl, "field 'dzZl'");
    target.dzZs = finder.castView(finder.findRequiredView(source, R.id.dz_zs, "field 'dzZs'"), R.id.dz_zs, "field 'dzZs'");
    target.lcZl = finder.castView(finder.findRequiredView(source, R.id.lc_zl, "field 'lcZl'"), R.id.lc_zl, "field 'lcZl'");
    target.lcZs = finder.castView(finder.findRequiredView(source, R.id.lc_zs, "field 'lcZs'"), R.id.lc_zs, "field 'lcZs'");
    target.bzZl = finder.castView(finder.findRequiredView(source, R.id.bz_zl, "field 'bzZl'"), R.id.bz_zl, "field 'bzZl'");
    target.bzZs = finder.castView(finder.findRequiredView(source, R.id.bz_zs, "field 'bzZs'"), R.id.bz_zs, "field 'bzZs'");
    target.hzZl = finder.castView(finder.findRequiredView(source, R.id.hz_zl, "field 'hzZl'"), R.id.hz_zl, "field 'hzZl'");
    target.hzZs = finder.castView(finder.findRequiredView(source, R.id.hz_zs, "field 'hzZs'"), R.id.hz_zs, "field 'hzZs'");
    target.dqtable = finder.castView(finder.findRequiredView(source, R.id.dqtable, "field 'dqtable'"), R.id.dqtable, "field 'dqtable'");
    target.lineChartdq = finder.castView(finder.findRequiredView(source, R.id.lineChartdq, "field 'lineChartdq'"), R.id.lineChartdq, "field 'lineChartdq'");
    target.linDq = finder.castView(finder.findRequiredView(source, R.id.lin_dq, "field 'linDq'"), R.id.lin_dq, "field 'linDq'");
    // wfZl and wfZs are bound after the third section's containers, but the activity fills them
    // with the other infodq pairs; bind order has no bearing on that.
    target.wfZl = finder.castView(finder.findRequiredView(source, R.id.wf_zl, "field 'wfZl'"), R.id.wf_zl, "field 'wfZl'");
    target.wfZs = finder.castView(finder.findRequiredView(source, R.id.wf_zs, "field 'wfZs'"), R.id.wf_zs, "field 'wfZs'");
    // tableTitle shows the title taken from the first section's response.
    target.tableTitle = finder.castView(finder.findRequiredView(source, R.id.table_title, "field 'tableTitle'"), R.id.table_title, "field 'tableTitle'");
    // webQx and webDq are WebViews that load a page only when button_qx2 or button_dq2 is pressed.
    target.webQx = finder.castView(finder.findRequiredView(source, R.id.webQx, "field 'webQx'"), R.id.webQx, "field 'webQx'");
    target.webDq = finder.castView(finder.findRequiredView(source, R.id.webDq, "field 'webDq'"), R.id.webDq, "field 'webDq'");
    // lineChartqx is the LineChart that showChartqx fills with three series.
    target.lineChartqx = finder.castView(finder.findRequiredView(source, R.id.lineChartqx, "field 'lineChartqx'"), R.id.lineChartqx, "field 'lineChartqx'");
    // qxtitle and gdstitle both receive the title extra in onCreate.
    target.qxtitle = finder.castView(finder.findRequiredView(source, R.id.qxtitle, "field 'qxtitle'"), R.id.qxtitle, "field 'qxtitle'");
    target.gdstitle = finder.castView(finder.findRequiredView(source, R.id.gdstitle, "field 'gdstitle'"), R.id.gdstitle, "field 'gdstitle'");
    // qxzl, qxzs, dqzl and dqzs carry the totals of the second and third responses; dqzl is hidden
    // for one addr value.
    target.qxzl = finder.castView(finder.findRequiredView(source, R.id.qxzl, "field 'qxzl'"), R.id.qxzl, "field 'qxzl'");
    target.qxzs = finder.castView(finder.findRequiredView(source, R.id.qxzs, "field 'qxzs'"), R.id.qxzs, "field 'qxzs'");
    target.dqzl = finder.castView(finder.findRequiredView(source, R.id.dqzl, "field 'dqzl'"), R.id.dqzl, "field 'dqzl'");
    target.dqzs = finder.castView(finder.findRequiredView(source, R.id.dqzs, "field 'dqzs'"), R.id.dqzs, "field 'dqzs'");
    // linLw is shown or hidden according to the year of the date picked for the third section.
    target.linLw = finder.castView(finder.findRequiredView(source, R.id.lin_lw, "field 'linLw'"), R.id.lin_lw, "field 'linLw'");
  }

  /**
   * Clears every field bind filled, in the same order, so the activity no longer holds its views.
   * The click listeners stay attached to the views themselves, and any code that reads a field
   * after this meets null.
   */
  @Override
  public void unbind(T target) {
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.header2 = null;
    target.button1 = null;
    target.button2 = null;
    target.tablefixLl = null;
    target.etWjj = null;
    target.etTjr = null;
    target.etBlr = null;
    target.textQk = null;
    target.lineChart = null;
    target.buttonQx1 = null;
    target.buttonQx2 = null;
    target.etQxnd = null;
    target.etQxyf = null;
    target.etQsjj = null;
    target.rzZl = null;
    target.rzZs = null;
    target.dgqZl = null;
    target.dgqZs = null;
    target.lsqZl = null;
    target.lsqZs = null;
    target.wlZl = null;
    target.wlZs = null;
    target.jxZl = null;
    target.jxZs = null;
    target.kfqZl = null;
    target.kfqZs = null;
    target.gxqZl = null;
    target.gxqZs = null;
    target.shtZl = null;
    target.shtZs = null;
    target.linQx = null;
    target.tablefixheaders = null;
    target.qxtable = null;
    target.buttonDq1 = null;
    target.buttonDq2 = null;
    target.etDqnd = null;
    target.etDqyf = null;
    target.qsZl = null;
    target.qsZs = null;
    target.jnZl = null;
    target.jnZs = null;
    target.qdZl = null;
    target.qdZs = null;
    target.zbZl = null;
    target.zbZs = null;
    target.zzZl = null;
    target.zzZs = null;
    target.dyZl = null;
    target.dyZs = null;
    target.ytZl = null;
    target.ytZs = null;
    target.jniZl = null;
    target.jniZs = null;
    target.taZl = null;
    target.taZs = null;
    target.whZl = null;
    target.whZs = null;
    target.rzsZl = null;
    target.rzsZs = null;
    target.lwZl = null;
    target.lwZs = null;
    target.lyZl = null;
    target.lyZs = null;
    target.dzZl = null;
    target.dzZs = null;
    target.lcZl = null;
    target.lcZs = null;
    target.bzZl = null;
    target.bzZs = null;
    target.hzZl = null;
    target.hzZs = null;
    target.dqtable = null;
    target.lineChartdq = null;
    target.linDq = null;
    target.wfZl = null;
    target.wfZs = null;
    target.tableTitle = null;
    target.webQx = null;
    target.webDq = null;
    target.lineChartqx = null;
    target.qxtitle = null;
    target.gdstitle = null;
    target.qxzl = null;
    target.qxzs = null;
    target.dqzl = null;
    target.dqzs = null;
    target.linLw = null;
  }
}
