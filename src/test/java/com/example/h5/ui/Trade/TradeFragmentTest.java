package com.example.h5.ui.Trade;

import static com.example.h5.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.h5.Main2Activity;
import com.example.h5.TestSupport;
import com.example.h5.ui.AssetsActivity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.itheima.yichu.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.web.callback.ConfigPrefs;
import tradeserver.TradeServer;
import tradeserver.TradeState;

/** Trade tab of Main2Activity (jobs T6, T7, T8) against the trade server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TradeFragmentTest {
    TradeServer server;
    Main2Activity main;
    TradeFragment trade;

    @Before
    public void setUp() throws Exception {
        ConfigPrefs.configPrefs = null; // a returning user: guide and one-time dialog seen
        ConfigPrefs.putBoolean2("is_first", true);
        ConfigPrefs.putBoolean2("is_first_dialog", true);
        server = TestSupport.startServer("trade");
    }

    @After
    public void tearDown() throws Exception {
        if (main != null) EventBus.getDefault().unregister(main);
        server.shutdown();
    }

    /** Starts the main screen as the launcher does; the Trade tab shows the first asset's chart. */
    void start() {
        main = Robolectric.buildActivity(Main2Activity.class, new Intent()).setup().get();
        NavHostFragment nav = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        trade = (TradeFragment) nav.getChildFragmentManager().getFragments().get(0);
        assertTrue(waitFor(() -> entries().size() > 0));
    }

    java.util.List<Entry> entries() {
        return trade.chart.getLineData() == null || trade.chart.getLineData().getDataSetCount() == 0
                ? java.util.Collections.emptyList()
                : ((LineDataSet) trade.chart.getLineData().getDataSetByIndex(0)).getValues();
    }

    @Test
    public void assetsAndChart() {
        start();
        assertEquals("EUR/USD", trade.tvAssetName.getText().toString());
        assertEquals("85%", trade.tvProfitability.getText().toString());
        assertTrue(waitFor(() -> trade.asset_log.getDrawable() != null));
        assertEquals(180, entries().size()); // 3 minutes of one-second ticks
        TradeState.Subject eur = server.state().subject("frxEURUSD");
        assertTrue(waitFor(() -> entries().size() >= 182)); // grows with each tick from /cachews
        synchronized (server.state()) {
            assertEquals(1, eur.subscribers.size());
        }
        java.util.List<Entry> e = entries();
        for (int i = 1; i < e.size(); i++) assertTrue("one point per tick at " + i, e.get(i).getX() > e.get(i - 1).getX());

        // 3/5/10/15 min change the window
        trade.tv10m.performClick();
        assertEquals(600, entries().size());
        assertTrue(waitFor(() -> entries().size() > 600));
        float last = entries().get(entries().size() - 1).getX();
        assertEquals(last - 600, trade.chart.getXAxis().mAxisMinimum, 0.01);
        assertEquals(last + 120, trade.chart.getXAxis().mAxisMaximum, 0.01);

        // the asset picker switches asset
        trade.llVolatilty.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AssetsActivity.class.getName(), picker.intent.getComponent().getClassName());
        AssetsActivity assets = Robolectric.buildActivity(AssetsActivity.class, picker.intent).setup().get();
        RecyclerView rv = assets.rvAssets;
        assertTrue(waitFor(() -> rv.getChildCount() == 6));
        rv.getChildAt(1).performClick();
        assertEquals(AssetsActivity.RESULT_ASSET, shadowOf(assets).getResultCode());
        shadowOf(main).receiveResult(picker.intent, shadowOf(assets).getResultCode(), shadowOf(assets).getResultIntent());
        assertEquals("GBP/USD", trade.tvAssetName.getText().toString());
        assertTrue(waitFor(() -> entries().size() > 0 && entries().get(0).getY() > 1.2f));
        TradeState.Subject gbp = server.state().subject("frxGBPUSD");
        assertTrue(waitFor(() -> {
            synchronized (server.state()) {
                return gbp.subscribers.size() == 1 && eur.subscribers.isEmpty();
            }
        }));
    }
}
