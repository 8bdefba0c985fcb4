/*
 * Result holder for Questions: its ParseInfo annotation reads the Post object with category as the
 * filter field and a fixed condition value, newest pubDate first, 40 at most.
 */
package org.aldenex.model.questions;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.util.AbstractModel;
import org.aldenex.util.ParseInfo;

@ParseInfo(parseObject = "Post", whereField = "category", whereMatches = "", whereCondition = "Perguntas e Respostas", descendingField = "pubDate", ascendingField = "", limit = 40)
public class QuestionsResult extends AbstractModel {

    public final List<Questions> list = new ArrayList<Questions>();
}
