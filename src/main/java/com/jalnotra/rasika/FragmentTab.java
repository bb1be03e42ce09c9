/*
 * Builds a three-page swipeable pager under a tab strip. TITLES sets both the page count and each
 * tab's label. createFragment maps position 0 to the infographics fragment, position 1 to prayer
 * times, and any other position to the BMKG page. TabLayoutMediator keeps the selected tab and the
 * visible page in step.
 */
package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Three tabs under the player: infographics, prayer times and the BMKG weather page.
 */
public class FragmentTab extends Fragment {

    /**
     * The order must match the positions in createFragment. A fourth title would add a page that
     * falls to the default branch and shows InfoBmkgFragment again.
     */
    private static final String[] TITLES = {"Infografis", "Jadwal Sholat", "Info BMKG"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);

        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);

        // The adapter is bound to this fragment, so the pages are child fragments that follow its
        // lifecycle.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new InfografisFragment();
                    case 1:
                        return new JadwalSholatFragment();
                    default:
                        return new InfoBmkgFragment();
                }
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });

        // attach has to come after setAdapter, because the mediator reads the adapter's item count
        // to build the tabs.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TITLES[position])).attach();

        return view;
    }
}
