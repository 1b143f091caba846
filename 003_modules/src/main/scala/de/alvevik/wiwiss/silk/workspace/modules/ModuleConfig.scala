package de.alvevik.wiwiss.silk.workspace.modules

/**
 * The configuration of a workspace module.
 */
trait ModuleConfig
