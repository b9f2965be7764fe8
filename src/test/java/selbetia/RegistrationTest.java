/*
 * Checks with a plain ObjectMapper how the registration DTOs bind JSON. Snake_case keys map to
 * camel-case getters, and absent fields keep 0, false or null. Enums bind by constant name only,
 * and each DepartmentType constant keeps four strings in constructor order. Each test parses an
 * inline text block and asserts on getters.
 */
package selbetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidFormatException;

import java.util.List;

import org.junit.jupiter.api.Test;

import selbetia.Dashboards.DashboardConfig;
import selbetia.Dashboards.OutputAppConfig;
import selbetia.InputAppConfig.DepartmentType;
import selbetia.InputAppConfig.LineINAppRequestDTO;
import selbetia.InputAppConfig.LineInAppDTO;
import selbetia.InputAppConfig.QCAppDTO;

class RegistrationTest
{
	/**
	 * The mapper keeps its default configuration for every test, so the key naming and defaults
	 * seen here come from the DTO classes rather than from mapper settings.
	 */
	private final ObjectMapper mapper = new ObjectMapper();

	@Test
	void readsWholeDocument() throws Exception
	{
		// An empty company_profile object still yields a non-null profile. The nested lists and
		// the threshold are reached through their parent getters.
		DevRegConfigDTO doc = mapper.readValue("""
				{"company_profile": {},
				 "input_app_config": {"input_qc_apps": [{"app_name": "QC"}],
				                      "line_in_apps": [{"app_name": "IN"}]},
				 "output_app_config": {"threshold": 7}}
				""", DevRegConfigDTO.class);
		assertNotNull(doc.getCompanyProfile());
		assertEquals("QC", doc.getInputAppConfig().getInputQcApps().get(0).getAppName());
		assertEquals("IN", doc.getInputAppConfig().getLineInApps().get(0).getAppName());
		assertEquals(7, doc.getOutputAppConfig().getThreshold());
	}

	@Test
	void qcAppReadsSnakeCaseKeysAndLeavesDefaults() throws Exception
	{
		QCAppDTO full = mapper.readValue("""
				{"department_type": "SEWING", "ftt_label": "FTT", "idle_time": 30,
				 "has_silhouettes": true, "range_limit": 5, "defectives_label": "D"}
				""", QCAppDTO.class);
		assertEquals("SEWING", full.getDepartmentType());
		assertEquals("FTT", full.getFttLabel());
		assertEquals(30L, full.getIdleTime());
		assertTrue(full.isHasSilhouettes());
		assertEquals(5, full.getRangeLimit());
		assertEquals("D", full.getDefectivesLabel());

		// Only app_name is given, so the idle time stays null while the silhouettes flag and range
		// limit read as false and 0.
		QCAppDTO bare = mapper.readValue("{\"app_name\": \"QC\"}", QCAppDTO.class);
		assertNull(bare.getIdleTime());
		assertFalse(bare.isHasSilhouettes());
		assertEquals(0, bare.getRangeLimit());
	}

	@Test
	void lineInAppRequestReadsItsJsonPropertyNames() throws Exception
	{
		// Keys such as module_name and table_header bind to moduleName and tableHeader.
		// department_type takes the enum constant name FINISHING.
		LineINAppRequestDTO app = mapper.readValue("""
				{"module_name": "Line IN module", "multiple": true, "title": "T",
				 "subject_key": "K", "table_header": ["a", "b"], "department_type": "FINISHING"}
				""", LineINAppRequestDTO.class);
		assertEquals("Line IN module", app.getModuleName());
		assertTrue(app.getMultiple());
		assertEquals("T", app.getTitle());
		assertEquals("K", app.getSubjectKey());
		assertEquals(List.of("a", "b"), app.getTableHeader());
		assertEquals(DepartmentType.FINISHING, app.getDepartmentType());
		// The multiple flag has no default: an empty object leaves it null, so unboxing
		// getMultiple() there would throw NullPointerException.
		assertNull(mapper.readValue("{}", LineINAppRequestDTO.class).getMultiple());
	}

	@Test
	void lineInAppReadsDepartmentByConstantNameOnly() throws Exception
	{
		LineInAppDTO app = mapper.readValue("{\"department_type\": \"SEWING\", \"order_heading\": true}",
				LineInAppDTO.class);
		assertEquals(DepartmentType.SEWING, app.getDepartmentType());
		assertTrue(app.getOrderHeading());
		// "linein" is SEWING's module type, not a constant name, so binding fails with
		// InvalidFormatException. The enum's own strings play no part in reading JSON.
		assertThrows(InvalidFormatException.class,
				() -> mapper.readValue("{\"department_type\": \"linein\"}", LineInAppDTO.class));
	}

	@Test
	void outputConfigReadsDashboardsAndMobileApp() throws Exception
	{
		// The key forms overall_kpiview_name, centralized_dbname and kpi_dbname are the ones the
		// KPI and DB getters read. no_of_rows and reset_end_time are left out to check their
		// defaults, 0 and null.
		OutputAppConfig out = mapper.readValue("""
				{"threshold": 3,
				 "dash_boards": [{"department_type": "SEWING",
				   "central_db": {"overall_kpiview_name": "kpi_view", "centralized_dbname": "central",
				                  "db_frequency": 60, "flip": true},
				   "line_db": {"kpi_dbname": "kpi", "pcb_dbname": "pcb", "quality_dbname": "quality",
				               "reset_start_time": "06:00"}}],
				 "mobile_app": {"app_name": "Mobile", "binary_version": "2", "quality_view": true}}
				""", OutputAppConfig.class);
		assertEquals(3, out.getThreshold());
		DashboardConfig board = out.getDashBoards().get(0);
		assertEquals("SEWING", board.getDepartmentType());
		assertEquals("kpi_view", board.getCentralDb().getOverallKPIViewName());
		assertEquals("central", board.getCentralDb().getCentralizedDBName());
		assertEquals(60, board.getCentralDb().getDbFrequency());
		assertTrue(board.getCentralDb().isFlip());
		assertEquals(0, board.getCentralDb().getNoOfRows());
		assertEquals("kpi", board.getLineDb().getKpiDBName());
		assertEquals("pcb", board.getLineDb().getPcbDBName());
		assertEquals("quality", board.getLineDb().getQualityDBName());
		assertEquals("06:00", board.getLineDb().getResetStartTime());
		assertNull(board.getLineDb().getResetEndTime());
		assertEquals("Mobile", out.getMobileApp().getAppName());
		assertEquals("2", out.getMobileApp().getBinaryVersion());
		assertTrue(out.getMobileApp().isQualityView());
		assertFalse(out.getMobileApp().isFactoryView());

		// An empty object gives threshold 0 and null dashboards and mobile app, so code that loops
		// over getDashBoards() has to allow for null.
		OutputAppConfig empty = mapper.readValue("{}", OutputAppConfig.class);
		assertEquals(0, empty.getThreshold());
		assertNull(empty.getDashBoards());
		assertNull(empty.getMobileApp());
	}

	@Test
	void departmentTypesKeepTheirStringsInConstructorOrder()
	{
		DepartmentType sewing = DepartmentType.SEWING;
		// The constructor order is module name, module type, department-wise title, then label.
		// For example, SEWING holds Line IN module, linein, LINE IN and Factory.
		assertEquals(List.of("Line IN module", "linein", "LINE IN", "Factory"), List.of(sewing.getModuleName(),
				sewing.getModuleType(), sewing.getTitleDepartmentWise(), sewing.getDeptLabel()));
		DepartmentType finishing = DepartmentType.FINISHING;
		assertEquals(List.of("Finishing IN", "fin_in", "Finishing LINE IN", "Finishing"), List.of(
				finishing.getModuleName(), finishing.getModuleType(), finishing.getTitleDepartmentWise(),
				finishing.getDeptLabel()));
	}
}
