/*
 * Builds a cumulative progress chart for the current user and curse from DbUtil's daily stats and
 * installs it on a hellocharts LineChartView. initData is the entry point. genData sums the stats
 * into four point series, labels the x axis with one value per day and scales y ticks to the word
 * total. resetViewport then pins both viewports to that range, and initData afterwards turns off
 * viewport calculation so the pinned range is kept, allowing only horizontal zoom. The static
 * flags give every line the same styling.
 */
package com.norvero.wordapp.utils;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.util.Log;

import com.norvero.wordapp.model.DailyStat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class LineChartUtil {

    /**
     * Style flags read by genData for all four lines; nothing in this class changes them, so they
     * behave as constants.
     */
    private static boolean hasAxes = true;
    private static boolean hasAxesNames = false;
    private static boolean hasLines = true;
    private static boolean hasPoints = true;
    private static ValueShape shape = ValueShape.CIRCLE;
    private static boolean isFilled = false;
    private static boolean hasLabels = false;
    private static boolean isCubic = false;
    private static boolean hasLabelForSelected = false;
    private static boolean pointsHaveDifferentColor = false;
    private static boolean hasGradientToTransparent = false;

    /**
     * Parses DailyStat.getDate(); a string not in yyyy-MM-dd form throws ParseException, which
     * genData logs before moving to the next day.
     */
    private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

    public static void initData(LineChartView lineChartView) {
        genData(lineChartView);
        lineChartView.setViewportCalculationEnabled(false);
        lineChartView.setZoomType(ZoomType.HORIZONTAL);
    }

    /**
     * Overwrites all four edges of a copy of the maximum viewport and sets it as both maximum and
     * current, so scrolling and zooming stay inside this box.
     */
    private static void resetViewport(LineChartView lineChartView, int minY, int maxY,int minX,int maxX) {

        // Fix both the maximum and current viewport to the given range
        final Viewport v = new Viewport(lineChartView.getMaximumViewport());
        v.bottom = minY;
        v.top = maxY;
        v.left = minX;
        v.right = maxX;
        lineChartView.setMaximumViewport(v);
        lineChartView.setCurrentViewport(v);
    }

    private static void genData(LineChartView lineChartView){

        List<AxisValue> xAxis = new ArrayList<>();
        List<AxisValue> yAxis = new ArrayList<>();

        Date today = new Date();

        // AppContext must already hold a user and a curse, since both are dereferenced here
        // without checks.
        String userCode = AppContext.getInstance().user.getUserCode();

        List<DailyStat> dailyStatList = DbUtil.getDailyStatList(userCode, AppContext.getInstance().curse.getId());

        List<Line> lineList = new ArrayList<>();
        // Each series starts with a point at x 0 (value 0, or the word total for the total line),
        // matching the blank first x label, so list entry i is drawn at x i+1.
        List<PointValue> newValues = new ArrayList<>();
        newValues.add(new PointValue(0, 0));
        List<PointValue> zhangwoValues = new ArrayList<>();
        zhangwoValues.add(new PointValue(0, 0));
        List<PointValue> totalValues = new ArrayList<>();
        totalValues.add(new PointValue(0, AppContext.getInstance().curse.getTotalWordNum()));
        List<PointValue> taskValues = new ArrayList<>();
        taskValues.add(new PointValue(0, 0));

        //在x轴坐标上添加启动时间
        AxisValue firstValue = new AxisValue(0);
        firstValue.setLabel("");
        xAxis.add(firstValue);

        // Running sums, so each point shows the total up to and including that day.
        int newTotal = 0;
        int zhangwoTotal = 0;
        int taskTotal = 0;

        for (int i = 0; i < dailyStatList.size() ; i++){
            DailyStat dailyStat = dailyStatList.get(i);

            //在x轴坐标上添加日期
            AxisValue value = new AxisValue(i+1);
            value.setLabel(dailyStat.getSimpleDate());
            xAxis.add(value);

            newTotal += dailyStat.getNewNum();
            zhangwoTotal += dailyStat.getZhangwoNum();
            taskTotal += dailyStat.getTaskNum();

            // Caps the task sum at the word total so the task line never rises above the total
            // line; with 500 words, tasks of 300 then 250 give 550, stored as 500, and later days
            // keep adding onto 500 and being capped again.
            if (taskTotal > AppContext.getInstance().curse.getTotalWordNum()) taskTotal = AppContext.getInstance().curse.getTotalWordNum();

            try {
                Date date = df.parse(dailyStat.getDate());
                // A date parses to its midnight, so today's entry normally passes and future days
                // do not; those days, and unparsable ones, get no new or zhangwo point, while task
                // and total points are added for every day.
                if (date !=null && date.before(today)){
                    newValues.add(new PointValue(i+1, newTotal));
                    zhangwoValues.add(new PointValue(i+1, zhangwoTotal));
                }
            } catch (ParseException e) {
                Log.e("jizhanlog", e.getMessage());
            }
            taskValues.add(new PointValue(i+1, taskTotal));
            totalValues.add(new PointValue(i+1, AppContext.getInstance().curse.getTotalWordNum()));
        }

        // Headroom of ten percent with integer math, used as the y maximum; 300 words gives 330.
        int total = AppContext.getInstance().curse.getTotalWordNum()*11/10;

        //在y轴坐标上添加范围
        if (total < 100){
            for (int i =1; i <=total/10 ; i++){
                AxisValue value = new AxisValue(i*10);
                yAxis.add(value);
            }
        }else if (total < 400){
            for (int i =1; i <=total/50 ; i++){
                AxisValue value = new AxisValue(i*50);
                yAxis.add(value);
            }
        } else if (total < 1000){
            for (int i =1; i <=total/100 ; i++){
                AxisValue value = new AxisValue(i*100);
                yAxis.add(value);
            }
        }else {
            for (int i =1; i <=total/1000 ; i++){
                AxisValue value = new AxisValue(i*1000);
                yAxis.add(value);
            }
        }

        Line newLine = new Line(newValues);
        newLine.setColor(Color.BLUE);
        newLine.setShape(shape);
        //设置线的宽度
        newLine.setStrokeWidth(2);
        //设置转换点的大小
        newLine.setPointRadius(2);
        newLine.setCubic(isCubic);
        newLine.setFilled(isFilled);
        newLine.setHasLabels(hasLabels);
        newLine.setHasLabelsOnlyForSelected(hasLabelForSelected);
        newLine.setHasLines(hasLines);
        newLine.setHasPoints(hasPoints);

        Line zhangwoLine = new Line(zhangwoValues);
        zhangwoLine.setColor(0xFF77B759);
        zhangwoLine.setShape(shape);
        //设置线的宽度
        zhangwoLine.setStrokeWidth(2);
        //设置转换点的大小
        zhangwoLine.setPointRadius(2);
        zhangwoLine.setCubic(isCubic);
        zhangwoLine.setFilled(isFilled);
        zhangwoLine.setHasLabels(hasLabels);
        zhangwoLine.setHasLabelsOnlyForSelected(hasLabelForSelected);
        zhangwoLine.setHasLines(hasLines);
        zhangwoLine.setHasPoints(hasPoints);

        // Total and task lines are thin, dashed and have zero point radius, so they read as
        // reference lines beside the solid new and zhangwo lines.
        Line totalLine = new Line(totalValues);
        totalLine.setColor(Color.GRAY);
        totalLine.setShape(shape);
        //设置线的宽度
        totalLine.setStrokeWidth(1);
        //设置转换点的大小
        totalLine.setPointRadius(0);
        totalLine.setPathEffect(new DashPathEffect(new float[]{14,14}, 0));
        totalLine.setCubic(isCubic);
        totalLine.setFilled(isFilled);
        totalLine.setHasLabels(hasLabels);
        totalLine.setHasLabelsOnlyForSelected(hasLabelForSelected);
        totalLine.setHasLines(hasLines);
        totalLine.setHasPoints(hasPoints);

        Line taskLine = new Line(taskValues);
        taskLine.setColor(0xFFFCB900);
        taskLine.setShape(shape);
        //设置线的宽度
        taskLine.setStrokeWidth(1);
        //设置转换点的大小
        taskLine.setPointRadius(0);
        taskLine.setPathEffect(new DashPathEffect(new float[]{14,14}, 0));
        taskLine.setCubic(isCubic);
        taskLine.setFilled(isFilled);
        taskLine.setHasLabels(hasLabels);
        taskLine.setHasLabelsOnlyForSelected(hasLabelForSelected);
        taskLine.setHasLines(hasLines);
        taskLine.setHasPoints(hasPoints);

        lineList.add(newLine);
        lineList.add(zhangwoLine);
        lineList.add(totalLine);
        lineList.add(taskLine);

        LineChartData lineChartData = new LineChartData(lineList);

        lineChartView.setLineChartData(lineChartData);
        //设置背景
        lineChartView.setBackgroundColor(Color.WHITE);

        Axis axisX = new Axis().setHasLines(true);
        Axis axisY = new Axis().setHasLines(true);

        axisX.setTextSize(8).setHasTiltedLabels(false).setTextColor(Color.BLACK).setHasLines(true);
        axisX.setValues(xAxis);
        axisX.setMaxLabelChars(5);

        axisY.setTextSize(8).setHasTiltedLabels(false).setTextColor(Color.BLACK).setHasLines(true);
        axisY.setValues(yAxis);
        axisY.setMaxLabelChars(4);

        lineChartData.setAxisXBottom(axisX);
        lineChartData.setAxisYLeft(axisY);
        // The x range ends at the list size, putting the last day on the right edge; with no stats
        // both x bounds are 0.
        resetViewport(lineChartView,0,total,0,dailyStatList.size());
    }

}
