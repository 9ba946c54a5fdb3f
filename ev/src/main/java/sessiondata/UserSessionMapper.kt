package sessiondata

import app.ads.ProfileRepository

/** The profile screen's CO2-and-trees source: the figures PriceSummaryMapper loads. */
class UserSessionMapper(profileRepository: ProfileRepository) :
    PriceSummarySource by PriceSummaryMapper(profileRepository)
