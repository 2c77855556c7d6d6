/*
 * First-run onboarding: a three-page ViewPager with Back, Next and Done buttons and a row of dots,
 * gated by a flag stored through PreferenceManager under INTRO_SHOWN. onCreate reads the flag
 * first and leaves at once for GetStartedActivity when it is set. Otherwise the adapter supplies
 * the pages. The page-change listener and the Back and Next buttons all lead into showPage, which
 * keeps the controls and dots in step with the pager. Done writes the flag before leaving, so the
 * pages are shown only until the user finishes them once.
 */
package com.dalletec.customer.activity.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalletec.customer.R;
import com.dalletec.customer.databinding.ActivityIntroBinding;
import com.dalletec.customer.databinding.LayoutPage1Binding;
import com.dalletec.customer.databinding.LayoutPage2Binding;
import com.dalletec.customer.databinding.LayoutPage3Binding;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.PreferenceManager;

/**
 * The launcher. The first launch shows the three intro pages; after Done, and on every later
 * launch, it goes straight on to GetStartedActivity.
 */
public class IntroActivity extends BaseActivity {
    /**
     * Preference key for the seen flag; only the value "1" counts as seen.
     */
    private static final String INTRO_SHOWN = "intro_shown";
    /**
     * Used both for the adapter's page count and for showPage's last-page checks, so adding a page
     * means changing this and the branches in instantiateItem together.
     */
    private static final int PAGE_COUNT = 3;
    private ActivityIntroBinding binding;
    private PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManager(this);
        // Only "1" skips the pages; the screen then finishes without ever inflating its layout.
        if (preferenceManager.getString(INTRO_SHOWN).equals("1")) {
            openGetStarted();
            return;
        }
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.subPager.setAdapter(new IntroPagerAdapter());
        binding.subPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // Next and Back only move the pager by one. The button states follow from the page-change
        // listener, which ViewPager also calls for these programmatic moves.
        binding.btnNext.setOnClickListener(v -> binding.subPager.setCurrentItem(binding.subPager.getCurrentItem() + 1));
        binding.btnPrev.setOnClickListener(v -> binding.subPager.setCurrentItem(binding.subPager.getCurrentItem() - 1));
        binding.btnDone.setOnClickListener(v -> {
            preferenceManager.putString(INTRO_SHOWN, "1");
            openGetStarted();
        });
        // ViewPager does not report the initial page to the listener, so page 0's controls and
        // dots are set here.
        showPage(0);
    }

    /**
     * Back is hidden on the first page, Next on the last, where Done takes its place; the dot of
     * the current page is highlighted.
     */
    private void showPage(int position) {
        // Back uses INVISIBLE so it keeps its space and the row does not shift, while Next uses
        // GONE so Done can take its place. With three pages, position 0 hides Back, and position 2
        // hides Next and shows Done.
        binding.prevLayout.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.nextLayout.setVisibility(position < PAGE_COUNT - 1 ? View.VISIBLE : View.GONE);
        binding.btnDone.setVisibility(position == PAGE_COUNT - 1 ? View.VISIBLE : View.GONE);
        // The dots are rebuilt from scratch on every page change, one TextView per page, and the
        // one matching position gets the highlight colour.
        binding.layoutDots.removeAllViews();
        for (int i = 0; i < PAGE_COUNT; i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            dot.setTextSize(30);
            dot.setTextColor(ContextCompat.getColor(this, i == position ? R.color.colorPink : R.color.colorHint));
            binding.layoutDots.addView(dot);
        }
    }

    /**
     * finish removes the intro, so Back from GetStartedActivity does not return here.
     */
    private void openGetStarted() {
        startActivity(new Intent(this, GetStartedActivity.class));
        finish();
    }

    private class IntroPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page;
            // Every position past 1 falls to page three, which matches getCount of 3.
            if (position == 0) {
                page = LayoutPage1Binding.inflate(getLayoutInflater(), container, false).getRoot();
            } else if (position == 1) {
                page = LayoutPage2Binding.inflate(getLayoutInflater(), container, false).getRoot();
            } else {
                page = LayoutPage3Binding.inflate(getLayoutInflater(), container, false).getRoot();
            }
            // The page view is added to the container and also returned as its own key, which
            // isViewFromObject and destroyItem rely on.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
