/*
 * Checks that source and output configs, held as ModuleConfig, compare by value, while the two
 * kinds stay unequal.
 */
package de.alvevik.wiwiss.silk.workspace.modules

import de.alvevik.wiwiss.silk.workspace.modules.output.OutputConfig
import de.alvevik.wiwiss.silk.workspace.modules.source.SourceConfig
import org.junit.Assert._
import org.junit.Test

class ModuleConfigTest {
  @Test def configsAreModuleConfigsWithValueEquality(): Unit = {
    val configs: Seq[ModuleConfig] = Seq(SourceConfig(), OutputConfig())
    assertEquals(SourceConfig(), configs.head)
    // Equal values must also hash alike, or hash-based collections would treat them as different
    // keys.
    assertEquals(SourceConfig().hashCode, configs.head.hashCode)
    assertEquals(OutputConfig(), configs(1))
    assertNotEquals(configs.head, configs(1))
  }
}
