/*
 * Empty fragment with no view or behavior of its own.
 */
package com.dorrafen.slash.main.fragment;

import androidx.fragment.app.Fragment;

public class SlashMainDiscoverFragment extends Fragment {
}
