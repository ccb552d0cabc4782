/*
 * Builds a country picker: country records are read from the JSON asset and turned into
 * "shortName+tel(en)" strings. Each string is tagged with its uppercase first letter, or "#" for
 * non-letters, then sorted and given to the adapter, the sticky title decoration and the letter
 * side bar. Touching a side-bar letter scrolls to that letter's first row, and scrolling updates
 * the side bar's shown letter. Tapping a row posts a sticky CountryEvent and closes the screen.
 * init must fill newList and create the decoration before calling setData.
 */
package com.taltalix.luckyus.activity

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltalix.luckyus.adapter.MyAdapter
import com.taltalix.luckyus.base.BaseActivity
import com.taltalix.luckyus.data.CountryInfo
import com.taltalix.luckyus.data.ItemBean
import com.taltalix.luckyus.databinding.ActivityCountryBinding
import com.taltalix.luckyus.event.CountryEvent
import com.taltalix.luckyus.utils.RxBus
import com.taltalix.luckyus.utils.TitleItemDecoration
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.Collections
import java.util.Locale
import java.util.TreeSet

class CountryActivity : BaseActivity<ActivityCountryBinding>() {
    private var mLayoutManager: LinearLayoutManager? = null
    private var mAdapter: MyAdapter? = null
    private var mDecoration: TitleItemDecoration? = null
    override fun initBinding(inflater: LayoutInflater): ActivityCountryBinding {
        return ActivityCountryBinding.inflate(inflater)
    }

    override fun init() {
        binding.ivCom.setOnClickListener { finish() }
        //获取Json数据源，自己封装成对象
        val list = GetData()
        for (i in list.indices) {
            // Each record becomes "shortName+tel(en)"; for example, shortName "AB", tel "12" and
            // en "Abc" give "AB+12(Abc)", which the click handler later splits at "(".
            newList.add(list[i].shortName+"+"+list[i].tel+"("+list[i].en+")")
        }

        mAdapter = MyAdapter()
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        binding.rv.layoutManager = mLayoutManager
        binding.rv.adapter = mAdapter
        //创建悬浮对象
        mDecoration = TitleItemDecoration(this)
        //添加到RecyclerView
        binding.rv.addItemDecoration(mDecoration!!)
        //关联字母表
        binding.slideBar.setOnTouchLetterChangeListener { letter ->
            //查找对应Section首次出现的位置，并滚动到当前位置
            val position = mAdapter!!.getPositionForSection(letter.toCharArray()[0])
            // Skipping -1 leaves the list in place when the adapter reports no row for the touched
            // letter.
            if (position != -1) {
                mLayoutManager!!.scrollToPositionWithOffset(position, 0)
            }
        }



        // Runs only after newList is filled above; called earlier, it would show an empty list.
        setData()
        mAdapter!!.setOnItemViewClickListener(object :MyAdapter.onItemViewClickListener{
            override fun onClick(position: Int, code: String?) {
                // Keeps the part before the first "(", so "AB+12(Abc)" posts "AB+12". The sticky
                // post lets a subscriber that registers later still receive it.
                var s=code!!.split("(")
                RxBus.getDefault().postSticky(CountryEvent(s[0]))
                finish()
            }

        })
        binding.rv.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val index = mLayoutManager!!.findFirstVisibleItemPosition()
                // dy > 0 passes the scroll direction to the adapter along with the first visible
                // row.
                val title: String = mAdapter!!.getCurrentLetter(index, mLayoutManager!!.findFirstVisibleItemPosition(), dy > 0)
                if (!TextUtils.isEmpty(title)) {
                    binding.slideBar.setShowLetter(title)
                }
            }
        })
    }

    var newList = ArrayList<String>()
    private fun setData() {
        val nameList = ArrayList<ItemBean>()
        // The comparator makes the set drop duplicate letters and keep them in comparatorRule
        // order.
        val letters = TreeSet(Comparator<String> { o1, o2 -> comparatorRule(o1, o2) })
        //添加国家，并按首字母分组
        for (i in newList.indices) {
            val itemBean = ItemBean(newList[i])
            val firstLetter = newList[i].substring(0, 1)
            // Every entry contains "+" and "(", so substring(0, 1) always has a character to take;
            // digits or letters outside A–Z after uppercasing fall under "#".
            if (firstLetter.uppercase(Locale.getDefault()).matches("[A-Z]".toRegex())) {
                itemBean.letters = firstLetter.uppercase(Locale.getDefault())
            } else {
                itemBean.letters = "#"
            }
            nameList.add(itemBean)
        }
        // Collections.sort is stable, so countries sharing a letter keep their JSON order.
        Collections.sort(nameList, PinyinComparator())
        //收集出现过的首字母
        for (i in nameList.indices) {
            letters.add(nameList[i].letters)
        }
        binding.slideBar.setLetters(ArrayList(letters))
        mDecoration!!.addData(nameList)
        mAdapter!!.addData(nameList)
    }

    /**
     * 获取json格式数据
     */
    private fun GetData(): ArrayList<CountryInfo> {
        val jsonStr = getJson("country.json")
        return JsonToObject(jsonStr)
    }

    /**
     * 将json格式转成List集合
     */
    fun JsonToObject(json: String?): ArrayList<CountryInfo> {
        val list: ArrayList<CountryInfo>
        val gson = Gson()
        val type: Type = object : TypeToken<List<CountryInfo?>?>() {}.type
        list = gson.fromJson(json, type)
        return list
    }

    /**
     * 获取json格式数据
     */
    fun getJson(fileName: String?): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = assets
            val bf = BufferedReader(InputStreamReader(
                    assetManager.open(fileName!!)))
            // Closing the reader closes the asset stream too, also when a read fails.
            bf.use {
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // On an IOException, the text read so far, possibly empty, is returned.
        return stringBuilder.toString()
    }

    /**
     * 根据ascii比较list进行排序
     */
    class PinyinComparator : Comparator<ItemBean> {
        override fun compare(o1: ItemBean, o2: ItemBean): Int {
            return comparatorRule(o1.letters, o2.letters)
        }
    }

    companion object {
        /**
         * 根据ascii值进行排列，"#"排在最后
         */
        fun comparatorRule(o1: String, o2: String): Int {
            // "#" sorts after every other key and ties only with itself; other keys use
            // String.compareTo, so {"#", "B", "A"} orders as A, B, #.
            return if (o1 == "#") {
                if (o2 == "#") 0 else 1
            } else {
                if (o2 == "#") -1 else o1.compareTo(o2)
            }
        }
    }
}
