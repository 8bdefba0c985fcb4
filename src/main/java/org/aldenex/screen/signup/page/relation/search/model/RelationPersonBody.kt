/*
 * Search request with query text, coordinates and paging, defaulting to 100 results on page 1.
 */
package org.aldenex.screen.signup.page.relation.search.model

data class RelationPersonBody(
    val query: String,
    val latitude: Double,
    val longitude: Double,
    val size: Int = 100,
    val page: Int = 1
)
