package com.welleto.promotion.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class APPTest {

    /**
     * The application starts in the JVM and leaves the image pipeline ready for the drawee views
     * of every layout, and the cards' video height a 16:9 frame of the 1080 px screen width.
     */
    @Test
    public void startsWithImagePipelineAndVideoHeight() {
        assertNotNull(APP.getAppContext());
        assertTrue(Fresco.hasBeenInitialized());
        assertNotNull(new SimpleDraweeView(APP.getAppContext()).getHierarchy());
        assertEquals(608, APP.videoHeight);
    }
}
