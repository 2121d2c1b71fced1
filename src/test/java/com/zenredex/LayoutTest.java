package com.zenredex;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import com.wmwm.whatlog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    @Test
    public void welcomeLayoutInflates() {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_welcome, null);
        assertNotNull(view);
    }
}
