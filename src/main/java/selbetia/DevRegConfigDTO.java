/*
 * Top-level config that Jackson builds through its Lombok builder from the snake_case keys
 * company_profile, input_app_config and output_app_config, each parsed into its own nested type. A
 * missing key leaves its field null.
 */
package selbetia;

import com.fasterxml.jackson.databind.PropertyNamingStrategy.SnakeCaseStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import selbetia.Dashboards.OutputAppConfig;
import selbetia.InputAppConfig.InputAppConfigDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.extern.jackson.Jacksonized;

@Builder
@Getter
@Jacksonized
@AllArgsConstructor
@JsonNaming(SnakeCaseStrategy.class)
public class DevRegConfigDTO 
{
	CompanyProfileInfoDTO companyProfile;
	InputAppConfigDTO inputAppConfig;
	OutputAppConfig outputAppConfig;
}
