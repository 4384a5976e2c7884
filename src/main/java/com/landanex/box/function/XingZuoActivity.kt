/*
 * Shows a horizontally scrolling, center-snapping strip of star-sign cards and loads a horoscope
 * for whichever sign ends up selected. initViews builds the twelve ConstellationBean entries,
 * repeats them into a longer list, hands that list to initBottomAlbumAdapter, then loads the
 * stored sign and scrolls to its first occurrence. After that, taps and scroll stops go through
 * the adapter and scroll listeners, which highlight the chosen position and pass the bean's
 * english key to the presenter. The presenter field is shared by every path and must be set by
 * createPresenter before any of them runs.
 */
package com.landanex.box.function

import android.os.Bundle
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib.base.BasePresenter
import com.landanex.box.adapter.BottomAlbumAdapter
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityXingZuoBinding
import com.landanex.box.entity.model.ConstellationBean
import com.landanex.box.presenter.vm.XingZuoViewModel
import com.landanex.box.widgets.CenterLayoutManager
import com.landanex.box.widgets.GalleryItemDecoration
import app.presenter.ConstellationPresenter
import app.util.DataStore

class XingZuoActivity : BaseActivity<ActivityXingZuoBinding?>() {
    public override fun getViewBinding(): ActivityXingZuoBinding {
        return ActivityXingZuoBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until createPresenter runs; each later use dereferences it with !!, so using it
     * before that point throws a NullPointerException.
     */
    private var constellationPresenter: ConstellationPresenter? = null

    override fun createPresenter(): BasePresenter<*, *> {
        // Created once and cached, so repeated calls return the same presenter; the click, scroll
        // and init code below all dereference constellationPresenter with !!.
        if (constellationPresenter == null) {
            constellationPresenter = ConstellationPresenter(
                this,
                XingZuoViewModel(binding)
            )
        }
        return constellationPresenter!!
    }


    /**
     * Wires the RecyclerView once: layout manager, snap helper, spacing decoration, adapter, click
     * handler and scroll listener. Each call adds another decoration and another scroll listener,
     * so calling it twice would double both.
     */
    fun initBottomAlbumAdapter(dataList: List<ConstellationBean>) {
        // The snap helper is kept in a local so the scroll listener below can ask it which child
        // is snapped.
        val snapHelper = LinearSnapHelper()
        binding!!.recyclerView.layoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Attached after the layout manager is set, because findSnapView reads that layout manager
        // to find the child nearest the center.
        snapHelper.attachToRecyclerView(binding!!.recyclerView)
        val middleSpacing = 5f
        val itemWidth = 110f

        val spacingToEdge = 130f
        // The three values reach GalleryItemDecoration in the order edge spacing, item width,
        // middle spacing, which is not the order they are declared in above.
        binding!!.recyclerView.addItemDecoration(
            GalleryItemDecoration(
                spacingToEdge,
                itemWidth,
                middleSpacing
            )
        )
        val rvAdapter =
            BottomAlbumAdapter(dataList)
        binding!!.recyclerView.adapter = rvAdapter
        // Tap handling: scrolls the tapped card toward the center, marks it selected in the
        // adapter and loads that sign's horoscope. The position arrives nullable, hence the !! on
        // first use.
        rvAdapter.onItemClickListener = { position ->
            constellationPresenter!!.loadHoroscope(dataList[position!!].english)
            binding!!.recyclerView.smoothScrollToPosition(position)
            rvAdapter.selectConstellation(position)

            constellationPresenter!!.loadHoroscope(dataList[position].english)
        }
        // Selection also follows plain swiping: once scrolling settles, the card the snap helper
        // holds at the center becomes the selected one.
        binding!!.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acting only on SCROLL_STATE_IDLE skips the many intermediate dragging and
                // settling states, so each gesture triggers at most one load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With no children attached there is no view to snap to, so nothing is
                    // selected.
                    if (recyclerView.childCount > 0) {
                        val centerView =
                            snapHelper.findSnapView(binding!!.recyclerView.layoutManager)
                        centerView?.let {
                            // Converts the snapped view back to an index into dataList. Because
                            // the list repeats the signs, different positions map to the same
                            // english key.
                            val position = recyclerView.getChildAdapterPosition(it)
                            rvAdapter.selectConstellation(position)

                            constellationPresenter!!.loadHoroscope(dataList[position].english)
                        }
                    }
                }
            }
        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Ordered from aquarius to capricorn. Each bean holds the english key passed to
        // loadHoroscope, the Chinese name, a date range and an image URL.
        val data: MutableList<ConstellationBean> = ArrayList()

        data.add(
            ConstellationBean(
                "aquarius",
                "水瓶座",
                "1.21 ~ 2.19",
                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7SGVGMV28HsOdfIOgdjpTuHelMibla6oP83VTMpSt1xQx7BKdCQ3Io6iaQ/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"
            )
        )
        data.add(
            ConstellationBean(
                "pisces",
                "双鱼座",
                "2.20 ~ 3.20",
                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7SdfTNl9RXQhnCpyI9y6evWQtc8Z9UYicCvNZ9coFzyBEB08AMK3H6iclQ/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"
            )
        )
        data.add(
            ConstellationBean(
                "aries", "白羊座", "3.21 ~ 4.20",
                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7SzUzHicGdiau9Nicrm6DA17BRy6L8peiaRreTAy9c28mB5BQiaCxN1sd5wMg/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"
            )
        )
        data.add(
            ConstellationBean(
                "taurus",
                "金牛座",
                "4.21 ~ 5.21",
                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7SljCqaucSX8Df2SzK91OjmPypnHWt131xeEjxSticH7G2tnpZeviccRaQ/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"
            )
        )
        data.add(
            ConstellationBean(
                "gemini",
                "双子座",
                "5.22 ~ 6.21",
                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7SnGVnm5p6TVQyhHLlwmStxwexg3icicAeCyvty7Qd1nel7ic5icsCF9T7yQ/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"
            )
        )
        data.add(
            ConstellationBean(
                "cancer",
                "巨蟹座",
                "6.22 ~ 7.22",

                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7S7BzWKibFvicSYv3vySmY8H0mdldvsBZuTEakibGkuicffYcm1TxFHwCuZA/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"

            )
        )
        data.add(
            ConstellationBean(
                "leo", "狮子座", "7.23 ~ 8.23",
                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7SgsDwnIMyc1J11OQxesfvYPrEZFGlfNk4FWw3H20dL3Lu9et1icphZdg/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"
            )
        )
        data.add(
            ConstellationBean(
                "virgo", "处女座", "8.24 ~ 9.23",

                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7SJUQk2pp2iaWj6fl8fVaGeYgcPcVAeSHLl3U5OgLPsH4Z0630I3Zw8aw/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"
            )
        )
        data.add(
            ConstellationBean(
                "libra",
                "天秤座",
                "9.24 ~ 10.23",
                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7SUJo1zwKqEiavFGcHAb815fibD9FMtZVhBanBt4kicy6Tu4TBgAKtiaOtgg/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"
            )
        )
        data.add(
            ConstellationBean(
                "scorpio",
                "天蝎座",
                "10.24 ~ 11.22",
                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7SKGzSKhqnnXVvZmYpEIIrlDq6NOLEic2DzZxk8fEDLSJ7UsXRia6JRa3A/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"
            )
        )
        data.add(
            ConstellationBean(
                "sagittarius",
                "射手座",
                "11.23 ~ 12.21",
                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7SP8fWTZHQTV5ecqPdWkGTPUicx2Zl21kia7mce6BtvIdlehDc84vVHHHg/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"
            )
        )
        data.add(
            ConstellationBean(
                "capricorn", "摩羯座", "12.22 ~ 1.20",
                "https://mmbiz.qpic.cn/mmbiz_jpg/oRx4IhVU1fLOCXQUpztVIaickTcEDAl7SwpZermDcd9UJKIKT3wnFCtMmqib7ibPZJFUyIDv03BQ519BHKP3v8M1Q/640?wx_fmt=jpeg&wxfrom=5&wx_lazy=1&wx_co=1"
            )
        )
        // Each addAll doubles the list, giving 8 copies of the twelve signs
        data.addAll(data)
        data.addAll(data)
        data.addAll(data)

        // Must run after the list is complete, since the adapter and both listeners keep this same
        // list and index into it.
        initBottomAlbumAdapter(data)



        // Reads the last chosen sign key with "leo" as the fallback. The as String cast throws
        // ClassCastException if the stored value is of another type.
        val selection = DataStore.get("xingzuo_type", "leo") as String
        // Relies on createPresenter having already set the field before initViews is called.
        constellationPresenter!!.loadHoroscope(selection)

        // Finds the first bean whose english key matches the stored one. Because of the repetition
        // this is always within the first twelve entries, for example index 6 for "leo". If
        // nothing matches, the list is not scrolled at all.
        for (i in data.indices) {
            val item = data[i]
            if (item.english == selection) {
                // The scroll is posted to run 100 ms later on the view's queue, after initViews
                // has returned, rather than while the adapter has only just been attached.
                binding!!.recyclerView.postDelayed({ binding!!.recyclerView.smoothScrollToPosition(i) }, 100)
                break
            }
        }
    }
}
