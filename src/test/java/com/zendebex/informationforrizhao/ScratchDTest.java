package com.zendebex.informationforrizhao;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchDTest {
    @Test
    public void oldHome() throws Exception {
        TestHost.startPortal();
        TopMainActivity a = Robolectric.buildActivity(TopMainActivity.class).setup().get();
        MainActivity f = new MainActivity();
        a.getFragmentManager().beginTransaction().add(R.id.framelayout, f).commitNow();
        f.getView().findViewById(R.id.linear3).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        System.out.println("SCRATCH " + i + " " + i.getExtras());
        f.getView().findViewById(R.id.linear6).performClick();
        System.out.println("SCRATCH6 " + shadowOf(a).getNextStartedActivity());
        MainTwoActivity m = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        TestHost.settle(2000);
        android.widget.ListView l = m.findViewById(R.id.listview);
        System.out.println("SCRATCH two " + l.getCount() + " headers " + l.getHeaderViewsCount());
    }
}
