package filter.adapter

// FilterEventHandler's names for the filter screen's sections (FilterFragment calls them filters.*).
typealias TypeFilterAdapter = filters.TypeFilter
typealias RatingFilterAdapter = filters.RatingFilter
typealias CategoryFilterAdapter = filters.CategoryFilter
typealias AmenityFilterAdapter = filters.AmenityFilter
typealias SortFilterAdapter = filters.SortFilter
typealias PriceFilterAdapter = filters.PriceFilter
typealias ZoneFilterAdapter = filters.ZoneFilter
