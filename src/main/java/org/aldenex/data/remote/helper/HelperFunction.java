package org.aldenex.data.remote.helper;

import io.reactivex.functions.Function;

import java.util.List;

import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.model.exception.ListException;

/**
 * Mappers applied to endpoint responses before they reach the repositories.
 */
public class HelperFunction {

    /**
     * Passes a non-empty list through; an empty or missing list fails with the given exception,
     * set to ListException.EMPTY_CODE.
     */
    public static Function<List<Podcast>, List<Podcast>> podcastResponseMapper(ListException exception) {
        return podcasts -> {
            if (podcasts == null || podcasts.isEmpty()) {
                exception.setCode(ListException.EMPTY_CODE);
                throw exception;
            }
            return podcasts;
        };
    }
}
