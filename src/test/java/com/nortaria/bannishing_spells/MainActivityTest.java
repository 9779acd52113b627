/*
 * Starts MainActivity under Robolectric through its startup lifecycle, then checks both effects of
 * onCreate. Every adapter row must match SqlLiteDbHelperTest.CATEGORIES in order. Consent must
 * allow ad requests, and the process-wide ad request configuration must hold the expected tags and
 * rating. The expected rows come from that other test class, so both tests agree only while
 * CATEGORIES matches the shipped database.
 */
package com.nortaria.bannishing_spells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.nortaria.bannishing_spells.database.SqlLiteDbHelperTest;
import com.nortaria.bannishing_spells.utill.GDPRConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startListsEveryCategoryAndStartsConsentAndAds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.category_list);
        ListAdapter adapter = list.getAdapter();

        // The count is checked first: the loop runs getCount times, so on its own it would pass
        // with rows missing.
        assertEquals(SqlLiteDbHelperTest.CATEGORIES.length, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes MainActivity's getView override build a fresh row for each
            // position.
            View row = adapter.getView(i, null, list);
            String name = ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
            String description = ((TextView) row.findViewById(android.R.id.text2)).getText().toString();
            System.out.println(name + ": " + description);
            assertEquals(SqlLiteDbHelperTest.CATEGORIES[i][0], name);
            assertEquals(SqlLiteDbHelperTest.CATEGORIES[i][1], description);
        }

        // Reads the static consent object held by GDPRConstants; in the stub it turns true only
        // once requestConsentInfoUpdate has run.
        assertTrue(GDPRConstants.mConsentInformation.canRequestAds());
        // MobileAds keeps one process-wide configuration, so this reads what startup set: both
        // tags 0 (false) and rating T.
        RequestConfiguration configuration = MobileAds.getRequestConfiguration();
        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE,
                configuration.getTagForChildDirectedTreatment());
        assertEquals(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE,
                configuration.getTagForUnderAgeOfConsent());
        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_T, configuration.getMaxAdContentRating());
    }
}
