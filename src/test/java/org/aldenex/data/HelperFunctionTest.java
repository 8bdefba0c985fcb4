/*
 * Checks the mapper HelperFunction.podcastResponseMapper builds around a given ListException: a
 * non-empty list passes through, and an empty one makes it throw that same exception carrying
 * ListException.EMPTY_CODE.
 */
package org.aldenex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.List;

import org.aldenex.data.remote.helper.HelperFunction;
import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.model.exception.ListException;
import org.junit.Test;

/**
 * An empty podcast list from the backend fails with the "no data" exception; a list passes.
 */
public class HelperFunctionTest {

    @Test
    public void emptyPodcastListFailsWithEmptyCode() throws Exception {
        List<Podcast> podcasts = Collections.singletonList(new Podcast());
        // assertSame demands the very list instance back, not a copy.
        assertSame(podcasts, HelperFunction.podcastResponseMapper(new ListException()).apply(podcasts));

        ListException exception = new ListException();
        // Code 5 is set first, so the later check shows the thrown exception carries EMPTY_CODE
        // whatever code it came in with.
        exception.setCode(5);
        try {
            HelperFunction.podcastResponseMapper(exception).apply(Collections.emptyList());
            fail();
        } catch (ListException e) {
            assertSame(exception, e);
            assertEquals(ListException.EMPTY_CODE, e.getCode());
        }
    }
}
