package com.dalsania.databinding

/** The binding of fragment_station_info is app.binding.MainPagerBinding (pager, list, footer, reserve row). */
typealias FragmentStationInfoBinding = app.binding.MainPagerBinding
