/*
 * Response listing podcast episodes; the list starts empty rather than null when the object is
 * constructed.
 */
package org.aldenex.model.domain.podcast;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.base.BaseModel;

public class PodcastAudioResponse extends BaseModel {
    public List<PodcastAudio> list = new ArrayList<>();
}
