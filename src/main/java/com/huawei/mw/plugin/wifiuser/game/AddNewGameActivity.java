/*
 * Hosts three game-list pages in a ViewPager under three text labels, a sliding indicator and a
 * search icon. Tapping a label and swiping a page both go through setSelected, which recolors the
 * labels and moves the pager, so the highlighted label and the shown page stay in step. The search
 * icon opens SearchGameActivity for a result, and an OK result from it closes this screen as well.
 */
package com.huawei.mw.plugin.wifiuser.game;

import android.app.Activity;
import android.content.Intent;
import android.text.Layout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.fragment.GameListInfoFragment;
import com.huawei.mw.plugin.wifiuser.util.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加加速游戏页面
 *
 */
public class AddNewGameActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private ViewPager viewPager;

    private ViewPagerIndicator viewPagerIndicator;

    private TextView hotLabel;

    private TextView computerLabel;

    private TextView desktopLabel;

    private ImageView searchImage;

    /**
     * Three pages, each its own GameListInfoFragment; the order here must match pageTitles and the
     * label indexes used by setSelected and onClick.
     */
    private List<Fragment> fragments = new ArrayList<>(3);

    /**
     * Titles at the same indexes as fragments; the indicator reads them through getPageTitle.
     */
    private List<String> pageTitles = new ArrayList<>(3);

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_new_game);
        hotLabel = findViewById(R.id.game_label_hot);
        computerLabel = findViewById(R.id.game_label_computer);
        desktopLabel = findViewById(R.id.game_label_desktop);
        searchImage = findViewById(R.id.search_game_image);
        hotLabel.setOnClickListener(this);
        computerLabel.setOnClickListener(this);
        desktopLabel.setOnClickListener(this);
        searchImage.setOnClickListener(this);
        viewPager = findViewById(R.id.game_list_view_pager);
        viewPagerIndicator = findViewById(R.id.fragment_game_view_pager_indicator);
        fragments.add(new GameListInfoFragment());
        fragments.add(new GameListInfoFragment());
        fragments.add(new GameListInfoFragment());
        pageTitles.add(getString(R.string.game_type_hot));
        pageTitles.add(getString(R.string.IDS_plugin_wifiuser_device_type_3));
        pageTitles.add(getString(R.string.game_type_host));
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // An out-of-range position yields null here and an empty string in getPageTitle,
                // rather than an index exception.
                if (fragments == null || position < 0 || position >= fragments.size()) {
                    return null;
                }
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments != null ? fragments.size() : 0;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (pageTitles == null || position < 0 || position >= pageTitles.size()) {
                    return "";
                }
                return pageTitles.get(position);
            }
        });
        viewPagerIndicator.setViewPager(viewPager);
        ViewGroup.LayoutParams params = viewPagerIndicator.getLayoutParams();
        if (params != null) {
            // The indicator's width is split into three equal slots, one per label. Example: a 900
            // px wide indicator and a 100 px hot label text give a slot of 300 and padding (300 -
            // 100) / 2 = 100.
            int width = params.width / 3;
            int textWidth = 0;
            if (hotLabel != null) {
                TextPaint textPaint = hotLabel.getPaint();
                // Only the first label's text width is measured, and that one value sets the
                // padding for the whole indicator.
                textWidth = (int) Layout.getDesiredWidth(hotLabel.getText(), textPaint);
            }
            // 使用左padding把indicator的起始位置和第一个字段的起始位置对齐，此处减去字段一半的长度，目的是让indicator中心对齐字段中心
            int padding = (width - textWidth) / 2;
            viewPagerIndicator.setPadding(padding);
            viewPagerIndicator.setLayoutParams(params);
        }
        // Swipes reach setSelected through this listener, so label colors follow the page even
        // when no label was tapped.
        viewPagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With three pages the limit is 2, keeping every page alive so leaving a tab does not
        // recreate its fragment.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initComplete() {}

    /**
     * Colors the label at position white and the other two with the 60 percent alpha color, then
     * shows that page. Any position other than 0 or 1, including a negative one, selects the third
     * page.
     */
    public final void setSelected(int position) {
        if (position == 0) {
            hotLabel.setTextColor(ContextCompat.getColor(AddNewGameActivity.this, R.color.white));
            computerLabel.setTextColor(ContextCompat.getColor(AddNewGameActivity.this, R.color.game_60alpha));
            desktopLabel.setTextColor(ContextCompat.getColor(AddNewGameActivity.this, R.color.game_60alpha));
            viewPager.setCurrentItem(0);
        } else if (position == 1) {
            hotLabel.setTextColor(ContextCompat.getColor(AddNewGameActivity.this, R.color.game_60alpha));
            computerLabel.setTextColor(ContextCompat.getColor(AddNewGameActivity.this, R.color.white));
            desktopLabel.setTextColor(ContextCompat.getColor(AddNewGameActivity.this, R.color.game_60alpha));
            viewPager.setCurrentItem(1);
        } else {
            hotLabel.setTextColor(ContextCompat.getColor(AddNewGameActivity.this, R.color.game_60alpha));
            computerLabel.setTextColor(ContextCompat.getColor(AddNewGameActivity.this, R.color.game_60alpha));
            desktopLabel.setTextColor(ContextCompat.getColor(AddNewGameActivity.this, R.color.white));
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.game_label_hot) {
            setSelected(0);
        } else if (viewId == R.id.game_label_computer) {
            setSelected(1);
        } else if (viewId == R.id.game_label_desktop) {
            setSelected(2);
        } else if (viewId == R.id.search_game_image) {
            // Request code 3 is sent, but onActivityResult checks only the result code.
            startActivityForResult(new Intent(AddNewGameActivity.this, SearchGameActivity.class), 3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from any request closes this screen, so an OK result from search also ends
        // the add-game flow here.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
