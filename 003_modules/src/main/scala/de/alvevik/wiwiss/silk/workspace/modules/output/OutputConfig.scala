/*
 * Declares a parameterless case class extending ModuleConfig, so its instances carry no settings
 * and all compare equal.
 */
package de.alvevik.wiwiss.silk.workspace.modules.output

import de.alvevik.wiwiss.silk.workspace.modules.ModuleConfig

case class OutputConfig() extends ModuleConfig
