/*
 * Shows a dialog for choosing a light color in one of three ways: a color wheel, RGB or RGBW
 * sliders with a hex value, or a color temperature slider. Callers first fill the static
 * configuration through the static setters: display mode, channel type, sub mode, current color,
 * white value, temperature range and progress, title and button text. initContentView reads that
 * state to decide which tabs and rows appear and to seed the controls, and initListener then wires
 * the controls to each other. The tab methods record the active mode in the static colorMode, and
 * the OK handler reads it to choose which control supplies the color passed to onConfirm. Tapping
 * a value text opens an edit dialog whose result is parsed back into the sliders, and dialogMask
 * is hidden while that dialog is open.
 */
package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil2;
import cafebabe.DialogHelper2;
import cafebabe.Logger;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.EditTextDialog;
import com.huawei.smarthome.common.ui.view.ColorTempRegulateView;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.ColorPickView;

import java.util.Locale;

/**
 * Color disk dialog fragment
 */
public class ColorDiskDialogFragment extends BaseDialogFragment {
    /**
     * Tag for every error log line written here, also returned by getLogTag.
     */
    static final String TAG = ColorDiskDialogFragment.class.getSimpleName();

    /**
     * Shared monitor for the two color temperature texts, so the number and its warm or cool
     * description are written together by the initial setup, the slider callback and the typed-in
     * result.
     */
    private static final Object LOCK = new Object();

    // 1: set color mode, 2: color temperature only, other: all tabs
    private static int displayMode;
    // 1: RGB, 2: RGBW
    private static int channelType;
    /**
     * When not empty, initContentView uses it as the cancel button's label.
     */
    private static String primaryButtonText;
    /**
     * When not empty, initContentView uses it as the OK button's label.
     */
    private static String secondaryButtonText;
    /**
     * -1 means no stored progress, so the color temperature view keeps its own starting position.
     */
    private static int colorTempProgress = -1;
    /**
     * White channel level, 0 to 255, applied to the W slider only when channelType is 2.
     */
    private static int whiteValue = 255;
    /**
     * Upper bound of the temperature range; it also caps typed input and sets its length, so 6500
     * allows four digits.
     */
    static int maxColorTemp = 6500;
    static int minColorTemp = 2000;
    /**
     * Applied to the wheel, the hex text and the sliders unless it equals Integer.MAX_VALUE, in
     * which case white is used instead.
     */
    private static int currentColor = Integer.MIN_VALUE;
    private static int lastColorMode;
    // 1: color wheel, 2: color temperature, 3: RGB
    private static int colorMode;
    /**
     * Chooses the first tab when displayMode is neither 1 nor 2: 1 opens the wheel, 3 opens RGB
     * and any other value opens color temperature. It is then copied into colorMode.
     */
    private static int subMode;
    public static String dialogTitle;

    /**
     * Root view of this dialog; hidden while a value edit dialog is on top and shown again on its
     * result or cancel.
     */
    View dialogMask;
    private ColorPickView colorPickView;
    ColorTempRegulateView colorTempView;
    private RelativeLayout colorTempLayout;
    private RelativeLayout wLayout;
    private LinearLayout tabsLayout;
    private LinearLayout rgbLayout;
    private TextView colourTab;
    private TextView rgbTab;
    private TextView colorTempTab;
    private TextView cctValueText;
    private TextView cctDescriptionText;
    TextView rgbValueText;
    private View rgbCirclePoint;
    TextView rValueText;
    TextView gValueText;
    TextView bValueText;
    TextView wValueText;
    SeekBar rSeekBar;
    SeekBar gSeekBar;
    SeekBar bSeekBar;
    SeekBar wSeekBar;
    /**
     * Receives cancel and confirm events; when it is null the buttons still dismiss the dialog.
     */
    public ColorDiskActionListener listener;

    public static String getLogTag() {
        return TAG;
    }

    /**
     * These fields are static, so every instance shares them, and a value set for one dialog stays
     * in force for later ones until it is set again.
     */
    public static int setWhiteValue(int value) {
        whiteValue = value;
        return whiteValue;
    }

    public static int setChannelType(int type) {
        channelType = type;
        return channelType;
    }

    public static String setDialogTitle(String title) {
        dialogTitle = title;
        return dialogTitle;
    }

    public static String setPrimaryButtonText(String text) {
        primaryButtonText = text;
        return primaryButtonText;
    }

    public static int getCurrentColor() {
        return currentColor;
    }

    public static int getSubMode() {
        return subMode;
    }

    public static int getColorTempProgress() {
        return colorTempProgress;
    }

    public static int getChannelType() {
        return channelType;
    }

    public static int setDisplayMode(int mode) {
        displayMode = mode;
        return displayMode;
    }

    public static int getColorMode() {
        return colorMode;
    }

    public static int setLastColorMode(int mode) {
        lastColorMode = mode;
        return lastColorMode;
    }

    public static int setSubMode(int mode) {
        subMode = mode;
        return subMode;
    }

    public static int setColorTempProgress(int progress) {
        colorTempProgress = progress;
        return colorTempProgress;
    }

    public static int setMinColorTemp(int temp) {
        minColorTemp = temp;
        return minColorTemp;
    }

    public static int getDisplayMode() {
        return displayMode;
    }

    public static int setColorMode(int mode) {
        colorMode = mode;
        return colorMode;
    }

    public static int setCurrentColor(int color) {
        currentColor = color;
        return currentColor;
    }

    public static int setMaxColorTemp(int temp) {
        maxColorTemp = temp;
        return maxColorTemp;
    }

    /**
     * Inflates the layout and looks up every control. It then lays out tabs and rows from
     * displayMode, channelType, colorMode and subMode, seeds the temperature and color controls
     * from the static state, and applies any custom button texts. The select tab calls here both
     * switch panels and overwrite colorMode.
     */
    @Override
    public final View initContentView() {
        View colorView = View.inflate(getActivity(), R.layout.dialog_color_disk_view, null);
        dialogMask = getRootView();
        colorPickView = colorView.findViewById(R.id.dialog_color_disk_circle_color_picker_view);
        colorTempView = colorView.findViewById(R.id.dialog_color_disk_color_temperature_view);
        cctDescriptionText = colorView.findViewById(R.id.dialog_color_disk_cct_description_tv);
        cctValueText = colorView.findViewById(R.id.dialog_color_disk_cct_value_tv);
        colorTempLayout = colorView.findViewById(R.id.dialog_color_disk_color_temperature_rl);
        tabsLayout = colorView.findViewById(R.id.dialog_color_disk_tabs_ll);
        colourTab = colorView.findViewById(R.id.dialog_color_disk_colour);
        rgbTab = colorView.findViewById(R.id.dialog_color_disk_rgb);
        colorTempTab = colorView.findViewById(R.id.dialog_color_disk_color_temperature);
        rgbLayout = colorView.findViewById(R.id.dialog_color_disk_rgb_ll);
        rgbCirclePoint = colorView.findViewById(R.id.dialog_color_disk_rgb_circle_point);
        rgbValueText = colorView.findViewById(R.id.dialog_color_disk_rgb_value_tv);
        rSeekBar = colorView.findViewById(R.id.dialog_color_disk_seek_bar_r);
        rValueText = colorView.findViewById(R.id.dialog_color_disk_r_value_tv);
        gSeekBar = colorView.findViewById(R.id.dialog_color_disk_seek_bar_g);
        gValueText = colorView.findViewById(R.id.dialog_color_disk_g_value_tv);
        bSeekBar = colorView.findViewById(R.id.dialog_color_disk_seek_bar_b);
        bValueText = colorView.findViewById(R.id.dialog_color_disk_b_value_tv);
        wLayout = colorView.findViewById(R.id.dialog_color_disk_w_RelativeLayout);
        wSeekBar = colorView.findViewById(R.id.dialog_color_disk_seek_bar_w);
        wValueText = colorView.findViewById(R.id.dialog_color_disk_w_value_tv);
        // Four-channel devices get the RGB tab relabeled as RGBW; the text changes only when the
        // app context and its resources are present.
        if (channelType == 2) {
            if (BaseUtil2.getAppContext() != null && BaseUtil2.getAppContext().getResources() != null) {
                rgbTab.setText(BaseUtil2.getAppContext().getResources().getString(R.string.homecommon_sdk_radio_group_rgbw));
            }
        }
        // Set-color mode picks the tab from colorMode, 1 for the wheel and anything else for RGB,
        // and always hides the temperature tab. The tab row shows for channel types 1 and 2, and
        // the W row only for type 2.
        if (displayMode == 1) {
            if (channelType == 1) {
                if (colorMode == 1) {
                    selectColorWheelTab();
                } else {
                    selectRgbTab();
                }
                tabsLayout.setVisibility(View.VISIBLE);
                wLayout.setVisibility(View.GONE);
                setTitleVisibility(true);
            } else if (channelType == 2) {
                if (colorMode == 1) {
                    selectColorWheelTab();
                } else {
                    selectRgbTab();
                }
                tabsLayout.setVisibility(View.VISIBLE);
                wLayout.setVisibility(View.VISIBLE);
                setTitleVisibility(true);
            } else {
                // Any other channel type hides the tab row, leaving only the chosen wheel or RGB
                // panel.
                if (colorMode == 1) {
                    selectColorWheelTab();
                } else {
                    selectRgbTab();
                }
                tabsLayout.setVisibility(View.GONE);
                wLayout.setVisibility(View.GONE);
                setTitleVisibility(true);
            }
            colorTempTab.setVisibility(View.GONE);
        } else if (displayMode == 2) {
            // Temperature-only mode hides the tabs and every other panel and shows the temperature
            // layout directly, without calling a select method, so colorMode keeps its previous
            // value.
            tabsLayout.setVisibility(View.GONE);
            wLayout.setVisibility(View.GONE);
            colorPickView.setVisibility(View.GONE);
            rgbLayout.setVisibility(View.GONE);
            colorTempLayout.setVisibility(View.VISIBLE);
            setTitleVisibility(true);
        } else {
            // All-tabs mode picks the tab from subMode, so subMode 2, or any value other than 1
            // and 3, opens color temperature.
            if (channelType == 1) {
                if (subMode == 1) {
                    selectColorWheelTab();
                } else if (subMode == 3) {
                    selectRgbTab();
                } else {
                    selectColorTempTab();
                }
                wLayout.setVisibility(View.GONE);
            } else if (channelType == 2) {
                if (subMode == 1) {
                    selectColorWheelTab();
                } else if (subMode == 3) {
                    selectRgbTab();
                } else {
                    selectColorTempTab();
                }
                wLayout.setVisibility(View.VISIBLE);
            } else {
                if (subMode == 1) {
                    selectColorWheelTab();
                } else if (subMode == 3) {
                    selectRgbTab();
                } else {
                    selectColorTempTab();
                }
                // Channel types other than 1 and 2 lose the RGB tab, leaving only the wheel and
                // color temperature.
                rgbTab.setVisibility(View.GONE);
                wLayout.setVisibility(View.GONE);
            }
            // Replaces the colorMode the select call just set. With subMode 0, for example, the
            // temperature tab opens but colorMode becomes 0; the OK handler still reads a
            // temperature color because 0 falls through to its last branch.
            colorMode = subMode;
            tabsLayout.setVisibility(View.VISIBLE);
            setTitleVisibility(true);
        }
        mTitleTextView.setText(dialogTitle);
        // The range is set first and the stored progress after it; the temperature shown below is
        // read back from the view, so it reflects both.
        colorTempView.setColorTemprature(minColorTemp, maxColorTemp);
        if (colorTempProgress != -1) {
            colorTempView.setProgress(colorTempProgress);
        }
        final int currentColorTemperature = colorTempView.getCurrentColorTemprature();
        synchronized (LOCK) {
            cctValueText.setText(String.valueOf(currentColorTemperature));
            updateCctDescription(currentColorTemperature);
        }
        // Seeds the wheel, hex text and RGB sliders from one color. rgbToHex turns it into six hex
        // digits, and applyHexColor parses them back into slider positions and the preview
        // circle's fill.
        if (currentColor != Integer.MAX_VALUE) {
            colorPickView.setCurrentColor(currentColor);
            rgbValueText.setText(rgbToHex(currentColor));
            applyHexColor(rgbToHex(currentColor));
            // The W slider takes the stored white value only on four-channel devices; otherwise it
            // keeps its layout value.
            if (channelType == 2) {
                wSeekBar.setProgress(whiteValue);
                wValueText.setText(String.valueOf(whiteValue));
            }
        } else {
            // Falls back to pure white: the hex text reads "ffffff", all three RGB sliders sit at
            // 255, and the W slider is set to 255 as well.
            int color = Color.rgb(255, 255, 255);
            colorPickView.setCurrentColor(color);
            ((GradientDrawable) rgbCirclePoint.getBackground()).setColor(color);
            rgbValueText.setText(rgbToHex(color));
            applyHexColor(rgbToHex(color));
            wSeekBar.setProgress(255);
            wValueText.setText("255");
        }
        // The primary text goes to the cancel button and the secondary text to the OK button;
        // cancelText and okText belong to the base dialog.
        if (!TextUtils.isEmpty(primaryButtonText)) {
            cancelText = primaryButtonText;
        }
        if (!TextUtils.isEmpty(secondaryButtonText)) {
            okText = secondaryButtonText;
        }
        setCancelable(true);
        return colorView;
    }

    private static String rgbToHex(int color) {
        // Formats the RGB part of a color as six lower-case hex digits and drops alpha. Each
        // channel is 0 to 255, so Integer.toHexString gives one or two digits, and a single digit
        // gets a leading zero. For example red 10, green 128 and blue 255 give "0a", "80" and
        // "ff", so the result is "0a80ff".
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        StringBuilder builder = new StringBuilder();
        // r, g, b不够2位时，前面补0
        String hexR = Integer.toHexString(r);
        if (TextUtils.isEmpty(hexR)) {
            hexR = "00";
        } else if (hexR.length() == 1) {
            hexR = "0" + hexR;
        }
        builder.append(hexR);
        String hexG = Integer.toHexString(g);
        if (TextUtils.isEmpty(hexG)) {
            hexG = "00";
        } else if (hexG.length() == 1) {
            hexG = "0" + hexG;
        }
        builder.append(hexG);
        String hexB = Integer.toHexString(b);
        if (TextUtils.isEmpty(hexB)) {
            hexB = "00";
        } else if (hexB.length() == 1) {
            hexB = "0" + hexB;
        }
        builder.append(hexB);
        return builder.toString();
    }

    /**
     * 十六进制颜色rgb解析
     *
     * @param rgb 十六进制值
     */
    final void applyHexColor(String rgb) {
        // Parses only text of exactly six characters, as three two-digit pairs; any other length
        // changes nothing. "ff8000" moves the bars to 255, 128 and 0 and paints the preview that
        // color. A pair that is not hex throws before any bar moves, so it is only logged.
        if (TextUtils.isEmpty(rgb)) {
            return;
        }
        if (rgb.length() == 6) {
            String sRed = rgb.substring(0, 2);
            String sGreen = rgb.substring(2, 4);
            String sBlue = rgb.substring(4, 6);
            try {
                int red = Integer.parseInt(sRed, 16);
                int green = Integer.parseInt(sGreen, 16);
                int blue = Integer.parseInt(sBlue, 16);
                setRgbSeekBars(red, green, blue);
                int color = Color.rgb(red, green, blue);
                ((GradientDrawable) rgbCirclePoint.getBackground()).setColor(color);
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "hexToRgb, number format exception");
            }
        }
    }

    /**
     * 设置rgb滑动条及数值显示
     *
     * @param red   r值
     * @param green g值
     * @param blue  b值
     */
    private void setRgbSeekBars(int red, int green, int blue) {
        // Moving a bar from code leaves isPressed false, so the bar listeners skip their own text
        // updates; the value texts are therefore written here as well.
        rSeekBar.setProgress(red);
        gSeekBar.setProgress(green);
        bSeekBar.setProgress(blue);
        rValueText.setText(String.valueOf(red));
        gValueText.setText(String.valueOf(green));
        bValueText.setText(String.valueOf(blue));
    }

    final String getRangeTips(int min, int max) {
        // Fills the range tip with min and max using Locale.ROOT, so the digits are never
        // localized. Returns an empty string when the fragment has no activity or resources.
        if (getActivity() == null || getActivity().getResources() == null) {
            return "";
        }
        String tips = getActivity().getResources().getString(R.string.homecommon_sdk_input_interval_value_tips);
        return String.format(Locale.ROOT, tips, min, max);
    }

    final void updateRgbPreview(int r, int g, int b) {
        // Refreshes the hex text and preview circle from three channel values without moving any
        // slider; 255, 0 and 0 show "ff0000".
        rgbValueText.setText(rgbToHex(Color.rgb(r, g, b)));
        int color = Color.rgb(r, g, b);
        ((GradientDrawable) rgbCirclePoint.getBackground()).setColor(color);
    }

    /**
     * Wires the tabs, sliders, buttons and tap-to-edit value texts. It reads the views
     * initContentView looked up, so it must run after that method.
     */
    @Override
    public final void initListener() {
        colourTab.setOnClickListener(v -> selectColorWheelTab());
        rgbTab.setOnClickListener(v -> selectRgbTab());
        colorTempTab.setOnClickListener(v -> selectColorTempTab());
        // Dragging the temperature slider updates the value text and its warm or cool description
        // under LOCK; the caller's listener receives the temperature only when OK is pressed.
        colorTempView.setOnColorTemperatureSelectedListener(currentColorTempLevel -> {
            synchronized (LOCK) {
                cctValueText.setText(String.valueOf(currentColorTempLevel));
                updateCctDescription(currentColorTempLevel);
            }
            if (listener == null) {
                return;
            }
        });
        // Cancel notifies the listener when one is set, then dismisses the dialog either way.
        cancelTextView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(view -> {
            if (listener != null) {
                int color;
                // colorMode chooses the color source: 1 takes the wheel color, 3 builds a color
                // from the three RGB bars, and any other value takes the color at the temperature
                // view's current angle. The W bar's level and the current temperature are passed
                // in every mode.
                if (colorMode == 1) {
                    color = colorPickView.getColor();
                } else if (colorMode == 3) {
                    color = Color.rgb(rSeekBar.getProgress(), gSeekBar.getProgress(), bSeekBar.getProgress());
                } else {
                    color = colorTempView.getColorByAngle();
                }
                listener.onConfirm(colorMode, color, wSeekBar.getProgress(), colorTempView.getCurrentColorTemprature());
            }
            dismiss();
        });
        rSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
                // Only presses update the text and preview, so the setProgress calls from
                // applyHexColor and handleRgbColorEditResult do not run this path.
                if (seekBar != null && seekBar.isPressed()) {
                    rValueText.setText(String.valueOf(progress));
                    updateRgbPreview(progress, gSeekBar.getProgress(), bSeekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
            }
        });

        // Same pattern as the R bar: green comes from this bar, and red and blue are read from the
        // other two.
        gSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar != null && seekBar.isPressed()) {
                    gValueText.setText(String.valueOf(progress));
                    updateRgbPreview(rSeekBar.getProgress(), progress, bSeekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
            }
        });
        // Same pattern for blue, with red and green read from their bars.
        bSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar != null && seekBar.isPressed()) {
                    updateRgbPreview(rSeekBar.getProgress(), gSeekBar.getProgress(), progress);
                    bValueText.setText(String.valueOf(progress));
                }
            }

            @Override
            public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
            }
        });
        // The W bar updates only its own number; it is not part of the RGB preview.
        wSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar != null && seekBar.isPressed()) {
                    wValueText.setText(String.valueOf(progress));
                }
            }

            @Override
            public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
            }
        });
        // Tapping the hex text opens an edit dialog for up to six hex characters, prefilled with
        // the current text. The title, warning and hint are added only when an activity is
        // attached.
        rgbValueText.setOnClickListener(view -> {
            Bundle contentBundle = new Bundle();
            if (getActivity() != null && getActivity().getResources() != null) {
                Resources resources = getActivity().getResources();
                contentBundle.putString("dialog_title",
                        resources.getString(R.string.homecommon_sdk_set_color_title));
                contentBundle.putString("dialog_warning",
                        resources.getString(R.string.homecommon_sdk_input_true_value_tips));
                contentBundle.putString("dialog_hint",
                        resources.getString(R.string.homecommon_sdk_input_color_value_tips));
            }
            contentBundle.putString("dialog_type", "hex_color_value");
            // Both letter cases are allowed, and applyHexColor accepts either because parseInt
            // with radix 16 does.
            contentBundle.putString("dialog_digits", "0123456789abcdefABCDEF");
            contentBundle.putInt("dialog_max_length", 6);
            contentBundle.putString("dialog_content", rgbValueText.getText().toString());
            DialogHelper2.showColorEditDialog(
                    getActivity(), contentBundle, new EditTextDialog.ResultListener() {
                        @Override
                        public void onResult(String result) {
                            // The typed text is shown as entered, but the sliders and preview
                            // change only when it is six valid hex digits.
                            rgbValueText.setText(result);
                            applyHexColor(result);
                            dialogMask.setVisibility(View.VISIBLE);
                        }
                    }, new EditTextDialog.CancelListener() {
                        @Override
                        public void onCancelClick() {
                            dialogMask.setVisibility(View.VISIBLE);
                        }
                    });
            // The mask is hidden right after the edit dialog is requested, and both callbacks
            // restore it.
            dialogMask.setVisibility(View.GONE);
        });
        // The R, G, B and W value texts get tap handlers only when the app resources are
        // available.
        Resources resources = BaseUtil2.getAppContext().getResources();
        if (resources != null) {
            rValueText.setOnClickListener(view -> {
                // The view id tells the shared result handler which channel was edited.
                int currentId = R.id.dialog_color_disk_r_value_tv;
                String content = rValueText.getText().toString();
                String title = resources.getString(R.string.homecommon_sdk_set_R_title);
                Bundle contentBundle = new Bundle();
                contentBundle.putString("dialog_title", title);
                contentBundle.putString("dialog_type", "color_rgb_value");
                contentBundle.putString("dialog_digits", "0123456789");
                // The warning and hint both use the 0 to 255 range tip, and the edit dialog is
                // also given min 0, max 255 and at most three digits.
                contentBundle.putString("dialog_warning", getRangeTips(0, 255));
                contentBundle.putString("dialog_hint", getRangeTips(0, 255));
                contentBundle.putInt("dialog_min_value", 0);
                contentBundle.putInt("dialog_max_value", 255);
                contentBundle.putInt("dialog_max_length", 3);
                contentBundle.putString("dialog_content", content);
                DialogHelper2.showColorEditDialog(
                        getActivity(), contentBundle, new EditTextDialog.ResultListener() {
                            @Override
                            public void onResult(String result) {
                                handleRgbColorEditResult(result, currentId);
                                dialogMask.setVisibility(View.VISIBLE);
                            }
                        }, new EditTextDialog.CancelListener() {
                            @Override
                            public void onCancelClick() {
                                dialogMask.setVisibility(View.VISIBLE);
                            }
                        });
                dialogMask.setVisibility(View.GONE);
            });
            // Same editor as R, with the green title and the green id.
            gValueText.setOnClickListener(view -> {
                int currentId = R.id.dialog_color_disk_g_value_tv;
                String content = gValueText.getText().toString();
                String title = resources.getString(R.string.homecommon_sdk_set_G_title);
                Bundle contentBundle = new Bundle();
                contentBundle.putString("dialog_title", title);
                contentBundle.putString("dialog_type", "color_rgb_value");
                contentBundle.putString("dialog_digits", "0123456789");
                contentBundle.putString("dialog_warning", getRangeTips(0, 255));
                contentBundle.putString("dialog_hint", getRangeTips(0, 255));
                contentBundle.putInt("dialog_min_value", 0);
                contentBundle.putInt("dialog_max_value", 255);
                contentBundle.putInt("dialog_max_length", 3);
                contentBundle.putString("dialog_content", content);
                DialogHelper2.showColorEditDialog(
                        getActivity(), contentBundle, new EditTextDialog.ResultListener() {
                            @Override
                            public void onResult(String result) {
                                handleRgbColorEditResult(result, currentId);
                                dialogMask.setVisibility(View.VISIBLE);
                            }
                        }, new EditTextDialog.CancelListener() {
                            @Override
                            public void onCancelClick() {
                                dialogMask.setVisibility(View.VISIBLE);
                            }
                        });
                dialogMask.setVisibility(View.GONE);
            });
            // Same editor as R, with the blue title and the blue id.
            bValueText.setOnClickListener(view -> {
                int currentId = R.id.dialog_color_disk_b_value_tv;
                String content = bValueText.getText().toString();
                String title = resources.getString(R.string.homecommon_sdk_set_B_title);
                Bundle contentBundle = new Bundle();
                contentBundle.putString("dialog_title", title);
                contentBundle.putString("dialog_type", "color_rgb_value");
                contentBundle.putString("dialog_digits", "0123456789");
                contentBundle.putString("dialog_warning", getRangeTips(0, 255));
                contentBundle.putString("dialog_hint", getRangeTips(0, 255));
                contentBundle.putInt("dialog_min_value", 0);
                contentBundle.putInt("dialog_max_value", 255);
                contentBundle.putInt("dialog_max_length", 3);
                contentBundle.putString("dialog_content", content);
                DialogHelper2.showColorEditDialog(
                        getActivity(), contentBundle, new EditTextDialog.ResultListener() {
                            @Override
                            public void onResult(String result) {
                                handleRgbColorEditResult(result, currentId);
                                dialogMask.setVisibility(View.VISIBLE);
                            }
                        }, new EditTextDialog.CancelListener() {
                            @Override
                            public void onCancelClick() {
                                dialogMask.setVisibility(View.VISIBLE);
                            }
                        });
                dialogMask.setVisibility(View.GONE);
            });
            // The W edit uses the same 0 to 255 limits and three-digit length as R, G and B.
            wValueText.setOnClickListener(view -> {
                int currentId = R.id.dialog_color_disk_w_value_tv;
                String content = wValueText.getText().toString();
                String title = resources.getString(R.string.homecommon_sdk_set_W_title);
                Bundle contentBundle = new Bundle();
                contentBundle.putString("dialog_title", title);
                contentBundle.putString("dialog_type", "color_rgb_value");
                contentBundle.putString("dialog_digits", "0123456789");
                contentBundle.putString("dialog_warning", getRangeTips(0, 255));
                contentBundle.putString("dialog_hint", getRangeTips(0, 255));
                contentBundle.putInt("dialog_min_value", 0);
                contentBundle.putInt("dialog_max_value", 255);
                contentBundle.putInt("dialog_max_length", 3);
                contentBundle.putString("dialog_content", content);
                DialogHelper2.showColorEditDialog(
                        getActivity(), contentBundle, new EditTextDialog.ResultListener() {
                            @Override
                            public void onResult(String result) {
                                handleRgbColorEditResult(result, currentId);
                                dialogMask.setVisibility(View.VISIBLE);
                            }
                        }, new EditTextDialog.CancelListener() {
                            @Override
                            public void onCancelClick() {
                                dialogMask.setVisibility(View.VISIBLE);
                            }
                        });
                dialogMask.setVisibility(View.GONE);
            });
        }
        // The temperature editor limits input to minColorTemp through maxColorTemp and prefills
        // the view's current temperature; the title is added only when an activity is attached.
        cctValueText.setOnClickListener(view -> {
            Bundle contentBundle = new Bundle();
            if (getActivity() != null && getActivity().getResources() != null) {
                contentBundle.putString("dialog_title",
                        getActivity().getResources().getString(R.string.homecommon_sdk_set_color_temperature_title));
            }
            contentBundle.putString("dialog_type", "color_temperature_value");
            contentBundle.putString("dialog_digits", "0123456789");
            contentBundle.putString("dialog_warning",
                    getRangeTips(minColorTemp, maxColorTemp));
            contentBundle.putString("dialog_hint", getRangeTips(minColorTemp, maxColorTemp));
            contentBundle.putInt("dialog_min_value", minColorTemp);
            contentBundle.putInt("dialog_max_value", maxColorTemp);
            // The allowed length is the digit count of maxColorTemp, so 6500 allows four digits.
            contentBundle.putInt("dialog_max_length", String.valueOf(maxColorTemp).length());
            contentBundle.putString("dialog_content",
                    String.valueOf(colorTempView.getCurrentColorTemprature()));
            DialogHelper2.showColorEditDialog(
                    getActivity(), contentBundle, new EditTextDialog.ResultListener() {
                        @Override
                        public void onResult(String result) {
                            handleColorTemperatureResult(result);
                            dialogMask.setVisibility(View.VISIBLE);
                        }
                    }, new EditTextDialog.CancelListener() {
                        @Override
                        public void onCancelClick() {
                            dialogMask.setVisibility(View.VISIBLE);
                        }
                    });
            dialogMask.setVisibility(View.GONE);
        });
    }

    private void handleColorTemperatureResult(String result) {
        // Passes the typed temperature straight to the temperature view's setProgress, then shows
        // the same number through updateColorTemp. Empty input does nothing, and input that is not
        // a number is only logged.
        if (!TextUtils.isEmpty(result)) {
            try {
                int progress = Integer.parseInt(result);
                colorTempView.setProgress(progress);
                updateColorTemp(progress);
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "handleColorTemperatureResult, number format exception");
            }
        }
    }

    final void updateColorTemp(int progress) {
        // 显示当前的色温
        synchronized (LOCK) {
            cctValueText.setText(String.valueOf(progress));
            updateCctDescription(progress); // 更新色温描述
        }
    }

    private void handleRgbColorEditResult(String result, int currentId) {
        // Applies a typed value to the channel named by currentId: the text and its bar move
        // together, then the preview is rebuilt from the R, G and B bars. An unknown id returns
        // before that rebuild. A W edit still rebuilds the preview, but the result is unchanged
        // because W is not part of it.
        if (!TextUtils.isEmpty(result)) {
            try {
                int value = Integer.parseInt(result);
                if (currentId == R.id.dialog_color_disk_r_value_tv) {
                    rValueText.setText(result);
                    rSeekBar.setProgress(value);
                } else if (currentId == R.id.dialog_color_disk_g_value_tv) {
                    gValueText.setText(result);
                    gSeekBar.setProgress(value);
                } else if (currentId == R.id.dialog_color_disk_b_value_tv) {
                    bValueText.setText(result);
                    bSeekBar.setProgress(value);
                } else if (currentId == R.id.dialog_color_disk_w_value_tv) {
                    wValueText.setText(result);
                    wSeekBar.setProgress(value);
                } else {
                    return;
                }
                updateRgbPreview(rSeekBar.getProgress(), gSeekBar.getProgress(), bSeekBar.getProgress());
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "handleRgbColorEditResult, number format exception");
            }
        }
    }

    final void selectColorWheelTab() {
        // Selects the wheel tab, shows only the wheel panel, and sets colorMode to 1 so OK takes
        // the wheel's color.
        colourTab.setSelected(true);
        rgbTab.setSelected(false);
        colorTempTab.setSelected(false);
        colorPickView.setVisibility(View.VISIBLE);
        rgbLayout.setVisibility(View.GONE);
        colorTempLayout.setVisibility(View.GONE);
        colorMode = 1;
    }

    final void selectRgbTab() {
        // Selects the RGB tab, shows only the slider panel, and sets colorMode to 3 so OK builds
        // the color from the three bars.
        colourTab.setSelected(false);
        rgbTab.setSelected(true);
        colorTempTab.setSelected(false);
        rgbLayout.setVisibility(View.VISIBLE);
        colorPickView.setVisibility(View.GONE);
        colorTempLayout.setVisibility(View.GONE);
        colorMode = 3;
    }

    final void selectColorTempTab() {
        // Selects the temperature tab, shows only that layout, and sets colorMode to 2 so OK takes
        // the temperature view's color.
        colourTab.setSelected(false);
        rgbTab.setSelected(false);
        colorTempTab.setSelected(true);
        colorTempLayout.setVisibility(View.VISIBLE);
        colorPickView.setVisibility(View.GONE);
        rgbLayout.setVisibility(View.GONE);
        colorMode = 2;
    }

    /**
     * 更新色温描述
     *
     * @param colorTemp 色温值
     */
    private void updateCctDescription(int colorTemp) {
        // Without app resources it returns and keeps the old description. Temperatures above 4000
        // read as cool and 4000 or below as warm, so 4000 is warm and 4001 is cool.
        if (BaseUtil2.getAppContext() == null || BaseUtil2.getAppContext().getResources() == null) {
            return;
        }
        Resources resources = BaseUtil2.getAppContext().getResources();
        if (colorTemp > 4000) {
            cctDescriptionText.setText(resources.getString(R.string.homecommon_sdk_cool_color));
        } else {
            cctDescriptionText.setText(resources.getString(R.string.homecommon_sdk_warm_color));
        }
    }

    /**
     * The interface Color disk action listener.
     */
    public interface ColorDiskActionListener {
        /**
         * On cancel.
         */
        void onCancel();

        /**
         * On confirm.
         *
         * @param colorMode 颜色模式
         * @param value     颜色值
         * @param whiteValue the whiteValue 白光
         * @param colorTemperature 色温
         */
        void onConfirm(int colorMode, int value, int whiteValue, int colorTemperature);
    }
}
