package selbetia;

import com.fasterxml.jackson.databind.PropertyNamingStrategy.SnakeCaseStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.extern.jackson.Jacksonized;

/**
 * The company_profile section of a registration document. Nothing reads a member of it yet, so it
 * declares none.
 */
@Builder
@Getter
@Jacksonized
@AllArgsConstructor
@JsonNaming(SnakeCaseStrategy.class)
public class CompanyProfileInfoDTO
{
}
