/*
 * Collects a search query and passes it to SignUpSearchChurchActivity. When that screen returns a
 * chosen church, this screen forwards it to its own caller in the same "fromRelationChurch" extra
 * and finishes. When no church comes back, this screen stays open, so the user can search again.
 */
package org.aldenex.screen.signup.page.relation.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import org.aldenex.R
import org.aldenex.base.BaseActivity
import org.aldenex.screen.signup.page.relation.search.model.RelationChurch

class SignUpSearchChurchInputActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up_search_church_input)

        onInitView()
    }

    override fun onInitInject() {}

    override fun onInitView() {
        // Any editor action starts the search, not only the search key. Returning true consumes
        // the event, and the query travels in the "fromSearchInput" extra with request code 0.
        findViewById<EditText>(R.id.edtSearch).setOnEditorActionListener { view, _, _ ->
            startActivityForResult(
                Intent(this, SignUpSearchChurchActivity::class.java)
                    .putExtra("fromSearchInput", view.text.toString()),
                0,
                ActivityAnimation.TRANSLATE_LEFT)
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {

            // The extra is null when the results screen closes without a pick, and then nothing is
            // forwarded.
            val church = it.getParcelableExtra<RelationChurch>("fromRelationChurch")

            church?.let { data ->

                val intent = Intent()
                intent.putExtra("fromRelationChurch", data)
                setResult(Activity.RESULT_CANCELED, intent)

                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish(BaseActivity.ActivityAnimation.TRANSLATE_RIGHT)
    }
}
