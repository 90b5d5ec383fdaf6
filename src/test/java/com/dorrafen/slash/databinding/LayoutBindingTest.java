/*
 * Inflates every layout the generated data-binding mapper knows and checks that each binding is
 * created with all its view fields set. Layouts are found by reflecting over R.layout. A layout
 * counts as mapped only when the mapper returns that layout's own id for the key
 * "layout/<name>_0"; all others are skipped. The final assertion pins the number of mapped layouts
 * at 80, so adding or dropping a binding layout fails the test until the number is changed.
 */
package com.dorrafen.slash.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.DataBinderMapperImpl;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LayoutBindingTest extends SlashRobolectricTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before the inflater is taken, so theme attributes used in the
        // layouts resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            // Inflated with no parent and without attaching, so no container layout params are
            // involved.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(layout.getName(), binding);
            for (Field view : binding.getClass().getFields()) {
                // Public final View fields are the binding's view references, and each must have
                // been found in the inflated layout.
                if (Modifier.isFinal(view.getModifiers()) && View.class.isAssignableFrom(view.getType())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            mapped++;
        }
        assertEquals(80, mapped);
    }
}
