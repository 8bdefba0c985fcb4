/*
 * Spinner item for the group a person belongs to, turning a numeric id into a localized label. The
 * ids are not in order: no constant uses 1 or 3, ADDICTIONS_IS_CURABLE is 21, and WELCOME is 22.
 * The colour is the black resource whatever the selection state.
 */
package org.aldenex.model.domain.signup

import android.content.Context

import org.aldenex.R
import org.aldenex.screen.signup.outlinedadapter.SpinnerItem

class GroupOption(val id: Int) : SpinnerItem {

    companion object {
        const val NO_ID = 0
        const val WORKER_ID = 2
        const val OTHERS_ID = 4
        const val ARIMATEIA = 5
        const val BATISM = 6
        const val CALEBE = 7
        const val CDEA = 8
        const val DEPRESSION_IS_CURABLE = 9
        const val ADDICTIONS_IS_CURABLE = 21
        const val EBI = 10
        const val EVG = 11
        const val FJU = 12
        const val FTU = 13
        const val LIBRAS = 14
        const val RESCUE = 15
        const val HEALTH = 16
        const val SOCIO_EDUCATIONAL = 17
        const val LOVE_THERAPY = 18
        const val UFP = 19
        const val UNP = 20
        const val WELCOME = 22
    }

    /**
     * The raw id is returned unchanged, including values with no constant, so the stored id can
     * differ from what the label suggests.
     */
    override fun getSpinnerId(): Int? = id

    override fun getSpinnerName(context: Context): String {
        // Ids with no constant, such as 1, 3 or 23, fall back to the same "others" label as
        // OTHERS_ID (4), so two different ids can look the same in the spinner.
        val name = when (id) {
            NO_ID -> R.string.not_group_universal
            WORKER_ID -> R.string.worker
            OTHERS_ID -> R.string.others
            ARIMATEIA -> R.string.arimateia
            BATISM -> R.string.batism
            CALEBE -> R.string.calebe
            CDEA -> R.string.cdea
            DEPRESSION_IS_CURABLE -> R.string.depression_is_curable
            ADDICTIONS_IS_CURABLE -> R.string.addictions_is_curable
            EBI -> R.string.ebi
            EVG -> R.string.evg
            FJU -> R.string.fju
            FTU -> R.string.ftu
            LIBRAS -> R.string.libras
            RESCUE -> R.string.rescue
            HEALTH -> R.string.health
            SOCIO_EDUCATIONAL -> R.string.socio_educational
            LOVE_THERAPY -> R.string.love_therapy
            UFP -> R.string.ufp
            UNP -> R.string.unp
            WELCOME-> R.string.welcome
            else -> R.string.others
        }
        return context.getString(name)
    }

    override fun getSpinnerColor(selected: Boolean): Int {
        return R.color.black
    }

}
