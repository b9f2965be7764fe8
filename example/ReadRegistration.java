/*
 * Loads the registration JSON file with Jackson into a DevRegConfigDTO and prints its input
 * section, then its output section. It prints one line per QC app, line-in app and dashboard, then
 * the mobile app's four view flags and the threshold. Nothing is written back.
 */
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

import selbetia.Dashboards.DashboardConfig;
import selbetia.Dashboards.MobileAppDashboardConfig;
import selbetia.Dashboards.OutputAppConfig;
import selbetia.DevRegConfigDTO;
import selbetia.InputAppConfig.InputAppConfigDTO;
import selbetia.InputAppConfig.LineINAppRequestDTO;
import selbetia.InputAppConfig.QCAppDTO;

/**
 * Reads the registration document named by the first argument and prints what it holds.
 */
public class ReadRegistration
{
	public static void main(String[] args) throws Exception
	{
		// Needs args[0], so with no argument this throws ArrayIndexOutOfBoundsException.
		// Unreadable or mismatched JSON surfaces as a Jackson exception out of main.
		DevRegConfigDTO doc = new ObjectMapper().readValue(new File(args[0]), DevRegConfigDTO.class);
		InputAppConfigDTO input = doc.getInputAppConfig();
		for (QCAppDTO app : input.getInputQcApps())
		{
			System.out.println("QC app " + app.getAppName() + ": idle time " + app.getIdleTime()
					+ ", has silhouettes " + app.isHasSilhouettes() + ", range limit " + app.getRangeLimit());
		}
		for (LineINAppRequestDTO app : input.getLineInApps())
		{
			System.out.println("Line-in app " + app.getAppName() + ": " + app.getDepartmentType().getModuleName());
		}
		OutputAppConfig output = doc.getOutputAppConfig();
		// An output_app_config without dash_boards leaves this list null (see the empty-object
		// test), and iterating it then throws NullPointerException.
		for (DashboardConfig board : output.getDashBoards())
		{
			System.out.println("Dashboard " + board.getDepartmentType() + ": central KPI view "
					+ board.getCentralDb().getOverallKPIViewName() + ", line KPI db " + board.getLineDb().getKpiDBName());
		}
		MobileAppDashboardConfig mobile = output.getMobileApp();
		System.out.println("Mobile app " + mobile.getAppName() + ": factory " + mobile.isFactoryView() + ", quality "
				+ mobile.isQualityView() + ", insight " + mobile.isInsightView() + ", delivery " + mobile.isDeliveryView());
		System.out.println("Threshold " + output.getThreshold());
	}
}
