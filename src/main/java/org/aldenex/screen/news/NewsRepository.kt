/*
 * Returns a fixed URL without network or preference access.
 */
package org.aldenex.screen.news

class NewsRepository : NewsContract.Repository {
    override suspend fun getUrl(): String {
        return "https://en.calameo.com/accounts/1234567"
    }
}
