/*
 * Provides view binding for the second fragment's layout. inflate builds the view tree, and bind
 * finds the required button and text view under the root. bind then wraps them together with the
 * root ConstraintLayout. The fields are final references into that one tree and never change after
 * construction.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrafen.slash.R;

public final class FragmentSecondBinding implements ViewBinding {

		@NonNull
		private final ConstraintLayout rootView;

		@NonNull
		public final Button buttonSecond;

		@NonNull
		public final TextView textviewSecond;

		private FragmentSecondBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSecond,
		                              @NonNull TextView textviewSecond) {
				this.rootView = rootView;
				this.buttonSecond = buttonSecond;
				this.textviewSecond = textviewSecond;
		}

		@Override
		@NonNull
		public ConstraintLayout getRoot() {
				return rootView;
		}

		@NonNull
		public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
				return inflate(inflater, null, false);
		}

		@NonNull
		public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
		                                            boolean attachToParent) {
				// Always inflates detached, then adds the view itself when asked, so both cases
				// share the same bind path. If attachToParent is true and parent is null, the
				// addView call throws NullPointerException.
				View root = inflater.inflate(R.layout.fragment_second, parent, false);
				if (attachToParent) {
						parent.addView(root);
				}
				return bind(root);
		}

		@NonNull
		public static FragmentSecondBinding bind(@NonNull View rootView) {
				int id;
				// Each lookup stores its id in id before searching. A break out of this block
				// therefore leaves the id of the first missing view for the error below.
				missingId:
				{
						id = R.id.button_second;
						Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
						if (buttonSecond == null) {
								break missingId;
						}

						id = R.id.textview_second;
						TextView textviewSecond = ViewBindings.findChildViewById(rootView, id);
						if (textviewSecond == null) {
								break missingId;
						}

						// The cast requires the layout's root to be a ConstraintLayout. Any other
						// root type throws ClassCastException here.
						return new FragmentSecondBinding((ConstraintLayout) rootView, buttonSecond, textviewSecond);
				}
				// Turns the numeric id into its resource name so the exception message names the
				// missing view rather than a raw integer.
				String missingId = rootView.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
}
