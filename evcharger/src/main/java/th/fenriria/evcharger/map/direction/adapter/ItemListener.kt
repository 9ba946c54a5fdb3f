package th.fenriria.evcharger.map.direction.adapter
