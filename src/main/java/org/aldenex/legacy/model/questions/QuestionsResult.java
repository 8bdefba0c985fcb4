/*
 * Holds an initially empty list of Questions; its ParseInfo reuses the Post object with
 * descendingField pubDate and limit 40, and pairs whereField category with the given
 * whereCondition.
 */
package org.aldenex.legacy.model.questions;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.legacy.util.AbstractModel;
import org.aldenex.legacy.util.ParseInfo;

@ParseInfo(
		parseObject="Post",
		ascendingField = "",
		descendingField = "pubDate",
		limit = 40,
		whereCondition = "Perguntas e Respostas",
		whereField = "category",
		whereMatches = "")
public class QuestionsResult extends AbstractModel {
	public final List<Questions> list = new ArrayList<>();
}
