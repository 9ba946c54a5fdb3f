package notification

import app.ads.NotificationGateway
import language.LanguageRepository
import region.model.DistrictModel
import region.model.ProvinceModel
import region.model.SubDistrictModel
import repository.AddressRepository

/**
 * Written from its caller (app.di.AlertUseCaseFactory): the Thai address list the tax-invoice address selectors offer,
 * read from the server's address file (NotificationGateway.fetchNotifications reaches MediaApi.getThaiAddressFile),
 * provinces with their districts and sub-districts under their codes and Thai names, each sub-district with its post
 * code.
 */
class AlertUseCase(
    val languageRepository: LanguageRepository,
    private val gateway: NotificationGateway,
) : AddressRepository {

    override suspend fun getAddresses(): List<ProvinceModel> {
        return gateway.fetchNotifications().orEmpty().map { province ->
            ProvinceModel(province.provinceCode.orEmpty(), province.provinceTh.orEmpty(), province.districts.orEmpty().map { district ->
                DistrictModel(district.districtCode.orEmpty(), district.districtTh.orEmpty(), district.subDistricts.orEmpty().map {
                    SubDistrictModel(it.subDistrictCode.orEmpty(), it.subDistrictTh.orEmpty(), it.zipCode.orEmpty())
                })
            })
        }
    }
}
