/*
 * Declares an empty class in the model package.
 */
package org.aldenex.screen.signup.page.relation.search.model

class RelationChurchExternalSyntheticBackport0
