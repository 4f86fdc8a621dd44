package com.app.snapgoalapp.ui.main;

import androidx.fragment.app.Fragment;

// fallback page of the profile PagerAdapter
public class MainFragment extends Fragment {

}
