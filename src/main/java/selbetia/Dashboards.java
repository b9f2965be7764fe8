/*
 * Groups the dashboard settings as getter-only classes that Jackson fills through Lombok builders,
 * reading snake_case JSON keys. OutputAppConfig is the root: a threshold, a list of
 * DashboardConfig entries that each pair a central and a line dashboard, and one mobile app
 * config.
 */
package selbetia;

import com.fasterxml.jackson.databind.PropertyNamingStrategy.SnakeCaseStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.extern.jackson.Jacksonized;

public interface Dashboards
{
	/**
	 * Because the builder is Jacksonized, Jackson fills each field through it, so the key
	 * no_of_rows maps to noOfRows. A key absent from the JSON leaves an int at 0 and a boolean at
	 * false.
	 */
	@Builder
	@Getter
	@Jacksonized
	@AllArgsConstructor
	@JsonNaming(SnakeCaseStrategy.class)
	public static class CentralDashBoardAppConfig
	{
		String appName;
		String description;
		String letter;
		String version;
		String overallKPIViewName;
		String centralizedDBName;
		int dbFrequency;
		int noOfRows;
		boolean flip;
		int flipFrequency;
	}
	
	@Builder
	@Getter
	@Jacksonized
	@AllArgsConstructor
	@JsonNaming(SnakeCaseStrategy.class)
	public static class LineDashBoardAppConfig
	{
		String appName;
		String description;
		String letter;
		String version;
		String kpiDBName;
		String pcbDBName;
		String qualityDBName;
		int dbFrequency;
		String resetStartTime;
		String resetEndTime;
	}
	
	@Builder
	@Getter
	@Jacksonized
	@AllArgsConstructor
	@JsonNaming(SnakeCaseStrategy.class)
	public static class DashboardConfig
	{
		String departmentType;
		/**
		 * This field and lineDb are each null when their key is missing from the JSON.
		 */
		CentralDashBoardAppConfig centralDb;	
		LineDashBoardAppConfig lineDb;	
	}
	
	@Builder
	@Getter
	@Jacksonized
	@AllArgsConstructor
	@JsonNaming(SnakeCaseStrategy.class)
	public static class MobileAppDashboardConfig
	{
		String appName;
		String description;
		String token;
		String letter;
		String version;
		String binaryVersion;
		boolean factoryView;
		boolean qualityView;
		boolean insightView;
		boolean deliveryView;
	}
	
	@Builder
	@Getter
	@Jacksonized
	@AllArgsConstructor
	@JsonNaming(SnakeCaseStrategy.class)
	public static class OutputAppConfig
	{
		int threshold;
		/**
		 * This list is null, not empty, when dash_boards is absent.
		 */
		List<DashboardConfig> dashBoards;
		MobileAppDashboardConfig mobileApp;
	}

}
