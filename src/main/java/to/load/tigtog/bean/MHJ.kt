/*
 * Holds one entry of a nested tree: JSON-mapped fields, local flags that Moshi skips, and child
 * entries in list. writeToParcel and CREATOR pass an item between Android components and must keep
 * the same field order. DIFF_CALLBACK lets RecyclerView's DiffUtil compare lists of these items.
 * buildFromApps and buildFromSubjects each build a list, pick one entry using AppConfig.selectLang
 * and AppConfig.defaultLanguage, mark it checked, and store its title back into
 * AppConfig.selectLang, so the next build prefers that title.
 */
package to.load.tigtog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import app.config.AppConfig
import com.k.p.pojo.SubjectInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** MapItem under the obfuscated name other files use. */
typealias MHJ = MapItem

/**
 * MHJ实体
 */
@JsonClass(generateAdapter = true)
data class MapItem constructor(
    /**
     * id
     */
    @Json(name = "id")
    var id: String = "",

    @Json(name = "path")
    val path: String = "",

    /**
     * 标题
     */
    @Json(name = "title")
    var title: String = "",

    @Json(name = "list")
    var list: List<MHJ> = emptyList(),

    @Json(name = "name")
    val name: String = "",

    @Json(name = "num")
    var num: Int = 0,

    @Json(name = "key")
    val key: String = "",

    /*字幕名*/
    @Json(ignore = true)
    val srtName: String = "",

    /*是否已选*/
    @Json(ignore = true)
    var isChecked: Boolean = false,

    /**
     * 添加的标题
     */
    @Json(ignore = true)
    var isAdd: Boolean = false,

    /**
     * 已经下载完成
     */
    @Json(ignore = true)
    val downFinish: Boolean = false
) : Parcelable {
    /** The names the detail screen uses: isSelected for [isChecked], episode for [num]. */
    var isSelected: Boolean
        get() = isChecked
        set(value) { isChecked = value }
    val episode: Int get() = num

    override fun describeContents(): Int = 0

    /**
     * Written as id, path, title, the list size followed by each MHJ, name, num, key, srtName,
     * then isChecked, isAdd and downFinish as ints; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(path)
        dest.writeString(title)
        dest.writeInt(list.size)
        // The size written just before tells CREATOR how many nested items to read, and each child
        // writes itself recursively.
        list.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(name)
        dest.writeInt(num)
        dest.writeString(key)
        dest.writeString(srtName)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(if (isAdd) 1 else 0)
        dest.writeInt(if (downFinish) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MHJ> = object : Parcelable.Creator<MHJ> {
            override fun createFromParcel(parcel: Parcel): MHJ {
                val id = parcel.readString()!!
                val path = parcel.readString()!!
                val title = parcel.readString()!!
                val count = parcel.readInt()
                val list = ArrayList<MHJ>(count)
                // Children are read by recursion, consuming count nested items before the parent's
                // remaining fields.
                repeat(count) { list.add(createFromParcel(parcel)) }
                // Kotlin evaluates arguments left to right, so these inline reads take name, num,
                // key, srtName and the three flags in the order writeToParcel wrote them.
                return MHJ(id, path, title, list, parcel.readString()!!, parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MHJ?> = arrayOfNulls(size)
        }

        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MHJ> = object : DiffUtil.ItemCallback<MHJ>() {
            /*是否为同一项(id与选中状态均相同)*/
            override fun areItemsTheSame(
                            oldItem: MHJ,
                            newItem: MHJ
                    ): Boolean {
                // Because the checked flag is part of identity, toggling isChecked on an item with
                // the same id makes DiffUtil see a removed item and an inserted item instead of a
                // changed one.
                return (oldItem.id == newItem.id) && (oldItem.isChecked == newItem.isChecked)
            }

            /*内容是否相同*/
            override fun areContentsTheSame(
                            oldItem: MHJ,
                            newItem: MHJ
                    ): Boolean {
                // Data class equality compares all eleven constructor properties, including the
                // child list element by element and the fields Moshi ignores.
                return oldItem == newItem
            }
        }

        /**
         * 【  构建(构建应用列表)  】
         */
        fun buildFromApps(appSubMoj: List<MHJ>): Pair<Int, List<MHJ>> {
            var selectIndex: Int = -1
            // Index of the first title equal to selectLang, or -1; a substring match on
            // defaultLanguage is tried below only when no exact match exists anywhere in the list.
            val exactIndex: Int = if (AppConfig.selectLang.isNotEmpty()) appSubMoj.indexOfFirst { it.title == AppConfig.selectLang } else -1
            val subjects: MutableList<MHJ> = mutableListOf()
            appSubMoj.forEachIndexed { i, it: MHJ ->
                val title: String = it.title
                val path: String = it.path
                var isChecked: Boolean = false

                // An exact selectLang match wins. Otherwise, when no exact match exists and
                // defaultLanguage has no comma, the first title that contains it (ignoring case)
                // is chosen. The selectIndex == -1 checks keep only the first hit.
                when {
                    (AppConfig.selectLang.isNotEmpty() && it.title == AppConfig.selectLang && selectIndex == -1) -> {
                        selectIndex = i
                        isChecked = true
                    }
                    exactIndex == -1 && !AppConfig.defaultLanguage.contains(",", true) && it.title.contains(AppConfig.defaultLanguage, true) && selectIndex == -1 -> {
                        selectIndex = i
                        isChecked = true
                    }
                }
                // Each copy keeps only title and path and sets srtName to "app"; id, list, name,
                // num and key from the input are dropped.
                subjects.add(
                        MHJ(
                                title = title, path = path, srtName = "app", isChecked = isChecked
                               )
                        )
            }
            // A comma-separated defaultLanguage is tried entry by entry, so entry order beats
            // title order: with "en,zh" and titles ["zh-CN", "en-US"], "en" is tried first and
            // selects index 1. dropLastWhile removes trailing empty entries, but an empty middle
            // entry, as in "en,,zh", matches every title.
            if (selectIndex == -1 && AppConfig.defaultLanguage.contains(",", true)) {
                outer@ for (i in AppConfig.defaultLanguage.split(",".toRegex()).dropLastWhile {
                                it.isEmpty()
                            }
                        .toTypedArray()) {
                    for ((index, it) in subjects.withIndex()) {
                        if (it.title.contains(i, true) && selectIndex == -1) {
                            selectIndex = index
                            break@outer
                        }
                    }
                }
            }
            // With no match the first entry is chosen, so appSubMoj must not be empty, or
            // subjects[0] throws IndexOutOfBoundsException.
            if (selectIndex == -1) {
                selectIndex = 0
            }
            AppConfig.selectLang = subjects[selectIndex].title
            // Needed because the comma branch above records only the index and never sets
            // isChecked.
            subjects[selectIndex].isChecked = true
            return Pair(selectIndex, subjects)
        }

        /**
         * 【  由SubjectInfo与应用列表构建,并选中匹配当前语言的一项  】
         */
        fun buildFromSubjects(
                        subjects: Array<SubjectInfo>,
                        appSubMoj: List<MHJ>
                ): Pair<Int, List<MHJ>> {
            var selectIndex: Int? = null
            val ms: MutableList<MHJ> = mutableListOf()
            // Subjects with an empty label are skipped, and url!! throws NullPointerException for
            // a kept subject whose url is null. title and srtName both get the label.
            subjects.forEachIndexed { index: Int, it: SubjectInfo ->
                if (subjects[index].label.isNotEmpty()) {
                    ms.add(
                            MHJ(
                                    title = subjects[index].label ?: "default",
                                    path = subjects[index].url!!,
                                    srtName = subjects[index].label ?: "default",
                                   )
                          )
                }
            }
            // appSubMoj items are appended after the subject items as the same objects, so marking
            // one checked below also changes the caller's item.
            if (appSubMoj.isNotEmpty()) ms.addAll(appSubMoj)
            // Unlike buildFromApps, one pass accepts either an exact selectLang match or a
            // defaultLanguage substring match, whichever index comes first: with selectLang
            // "English", defaultLanguage "en" and titles ["en-US", "English"], index 0 is chosen.
            // return@loop leaves the run block at the first hit.
            run loop@{
                ms.forEachIndexed { i: Int, it: MHJ ->
                    when {
                        ((AppConfig.selectLang.isNotEmpty() && it.title == AppConfig.selectLang) || (!AppConfig.defaultLanguage
                                .contains(",", ignoreCase = true) && it.title.contains(
                                AppConfig.defaultLanguage, ignoreCase = true ))) -> {
                            selectIndex = i
                            return@loop
                        }
                    }
                }
            }
            if (selectIndex == null && AppConfig.defaultLanguage.contains(",", true)) {
                outer@ for (i in AppConfig.defaultLanguage
                            .split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()) {
                    for ((index, it) in ms.withIndex()) {
                            if (it.title.contains(i, true) && selectIndex == null) {
                                selectIndex = index
                                break@outer
                            }
                    }
                }
            }
            // Falls back to the first entry; if both inputs yield no items, ms[0] throws
            // IndexOutOfBoundsException.
            if (selectIndex == null) {
                selectIndex = 0
            }
            AppConfig.selectLang = ms[selectIndex!!].title
            ms[selectIndex!!].isChecked = true
            return Pair(selectIndex!!, ms)
        }
    }
}
