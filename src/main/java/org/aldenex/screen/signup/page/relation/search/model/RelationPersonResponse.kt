/*
 * Search response with total and page counts; results defaults to an empty list but may be null.
 */
package org.aldenex.screen.signup.page.relation.search.model

data class RelationPersonResponse(
    val totalCount: Int,
    val pages: Int,
    val results: MutableList<RelationChurch>? = mutableListOf()
)
